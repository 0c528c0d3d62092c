// Stand-in for the XPopup library (not served): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean isTouchThrough;
    public boolean isCenterHorizontal;
    public boolean isMoveUpToKeyboard = true; // kept for callers; the stand-in does not move popups for the keyboard
    public View atView;
    public int offsetX, offsetY;
    public int popupHeight; // > 0 fixes the content height
    public XPopupCallback popupCallback;
}
