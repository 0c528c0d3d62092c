// Stand-in for the XPopup library (not served): popup with its content as a full-height panel at the start edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) { super(context); }

    @Override
    void place(LayoutParams lp, ViewGroup host) {
        lp.gravity = Gravity.START;
        lp.height = LayoutParams.MATCH_PARENT;
    }
}
