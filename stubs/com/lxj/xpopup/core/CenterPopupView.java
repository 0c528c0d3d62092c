// Stand-in for the XPopup library (not served): popup with its content centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) { super(context); }

    /** The content inflated from getImplLayoutId(), same as popupImplView. */
    protected View getContentView() { return popupImplView; }

    @Override
    void place(LayoutParams lp, ViewGroup host) {
        lp.gravity = Gravity.CENTER;
    }
}
