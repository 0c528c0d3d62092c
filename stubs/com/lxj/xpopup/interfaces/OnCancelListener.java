// Stand-in for the XPopup library (not served): cancel button of XPopup.Builder.asConfirm.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener { void onCancel(); }
