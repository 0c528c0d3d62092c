// Stand-in for the XPopup library (not served): where an attached popup sits; only Bottom is used (the stand-in always places attached popups below their anchor).
package com.lxj.xpopup.enums;

public enum PopupPosition { Bottom }
