/*
 * Shows the activity's symbolToPopupView in an XPopup. That view is null until SymbolListCollector
 * builds it, and until then invoke does nothing.
 */
package com.caltenia.wallet.activity

import com.lxj.xpopup.XPopup

internal class ShowSymbolPopupAction(private val activity: TransactionRecordActivity) :
    () -> Unit {
        override fun invoke() {
            showPopup()
        }
        fun showPopup() {
            activity.symbolToPopupView?.let {
                XPopup.Builder(activity)
                    .asCustom(it)
                    .show()
            }
        }
    }
