// Stand-in for the XPopup library (not served): popup animation names; the stand-in shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation { ScaleAlphaFromCenter }
