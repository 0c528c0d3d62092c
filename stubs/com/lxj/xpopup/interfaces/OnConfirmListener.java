// Stand-in for the XPopup library (not served): confirm button of XPopup.Builder.asConfirm.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener { void onConfirm(); }
