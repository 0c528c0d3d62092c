// Stand-in for the XPopup library (not served): popup with its content just below the Builder's atView
// (moved by offsetX/offsetY, kept inside the screen when its width is known); centred when there is no anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) { super(context); }

    @Override
    void place(LayoutParams lp, ViewGroup host) {
        View anchor = popupInfo.atView;
        if (anchor == null) { lp.gravity = Gravity.CENTER; return; }
        int[] a = new int[2], h = new int[2];
        anchor.getLocationInWindow(a);
        host.getLocationInWindow(h);
        int left = a[0] - h[0] + popupInfo.offsetX;
        if (lp.width > 0) left = Math.max(0, Math.min(left, host.getWidth() - lp.width));
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = left;
        lp.topMargin = a[1] - h[1] + anchor.getHeight() + popupInfo.offsetY;
    }
}
