// Stand-in for the XPopup library (not served): XPopup.Builder collects a popup's options and hands them to
// the popup view (asCustom), or builds a plain confirm popup (asConfirm). Drag, animation and view mode
// are accepted and ignored: the stand-in always lays popups over the Activity, without animation.
package com.lxj.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder dismissOnBackPressed(boolean b) { info.dismissOnBackPressed = b; return this; }
        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder autoDismiss(boolean b) { info.autoDismiss = b; return this; }
        public Builder moveUpToKeyboard(boolean b) { info.isMoveUpToKeyboard = b; return this; }
        public Builder isCenterHorizontal(boolean b) { info.isCenterHorizontal = b; return this; }
        /** Click-through and touch-through both let touches outside the content reach the screen below. */
        public Builder isClickThrough(boolean b) { info.isTouchThrough = b; return this; }
        public Builder isTouchThrough(boolean b) { info.isTouchThrough = b; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder offsetX(int x) { info.offsetX = x; return this; }
        public Builder offsetY(int y) { info.offsetY = y; return this; }
        public Builder setPopupCallback(XPopupCallback cb) { info.popupCallback = cb; return this; }
        /** Attached popups always open below their anchor here, which is the only position asked for. */
        public Builder popupPosition(PopupPosition p) { return this; }
        public Builder enableDrag(boolean b) { return this; }
        public Builder isViewMode(boolean b) { return this; }
        public Builder popupAnimation(PopupAnimation a) { return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /** Title (hidden when empty), content and a row of cancel (unless isHideCancel) and confirm buttons. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    super.onCreate();
                    Context c = getContext();
                    int pad = (int) (20 * c.getResources().getDisplayMetrics().density);
                    LinearLayout box = new LinearLayout(c);
                    box.setOrientation(LinearLayout.VERTICAL);
                    box.setBackgroundColor(0xFFFFFFFF);
                    box.setPadding(pad, pad, pad, pad / 2);
                    if (title != null && title.length() > 0) box.addView(text(c, title));
                    box.addView(text(c, content));
                    LinearLayout buttons = new LinearLayout(c);
                    buttons.setGravity(Gravity.END);
                    if (!isHideCancel) buttons.addView(button(c, cancelBtnText != null ? cancelBtnText : c.getString(android.R.string.cancel),
                            () -> { if (cancelListener != null) cancelListener.onCancel(); }));
                    buttons.addView(button(c, confirmBtnText != null ? confirmBtnText : c.getString(android.R.string.ok),
                            () -> { if (confirmListener != null) confirmListener.onConfirm(); }));
                    box.addView(buttons);
                    int side = (int) (c.getResources().getDisplayMetrics().widthPixels * 0.8f);
                    addView(popupImplView = box, new LayoutParams(side, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }

                private TextView text(Context c, CharSequence s) { TextView tv = new TextView(c); tv.setText(s); return tv; }

                private Button button(Context c, CharSequence s, Runnable action) {
                    Button b = new Button(c);
                    b.setText(s);
                    b.setOnClickListener(v -> { action.run(); if (popupInfo.autoDismiss) dismiss(); });
                    return b;
                }
            });
        }
    }
}
