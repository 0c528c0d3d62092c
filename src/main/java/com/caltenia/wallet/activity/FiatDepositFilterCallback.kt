/*
 * Stores the status picked in the deposit filter popup on TransactionRecordActivity and reloads
 * the records.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.views.WithDrawFilterPopupView

internal class FiatDepositFilterCallback(private val activity: TransactionRecordActivity) : WithDrawFilterPopupView.PopupCallBack {
        override fun callback(statusSelect: String?) {
            activity.apply {
                status = statusSelect
                // Going back to page 1 keeps the reload from appending onto rows fetched under the
                // old status.
                page = 1
                LogUtils.e(statusSelect)
                getdata()
            }
        }
    }
