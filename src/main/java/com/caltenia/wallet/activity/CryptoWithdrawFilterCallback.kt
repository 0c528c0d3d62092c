/*
 * Stores the status picked in the withdraw filter popup on TransactionRecordActivity and reloads
 * the records.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.views.WithDrawFilterPopupView

internal class CryptoWithdrawFilterCallback(private val activity: TransactionRecordActivity) : WithDrawFilterPopupView.PopupCallBack {
        override fun callback(statusSelect: String?) {
            activity.apply { 
                status = statusSelect
                // Resetting to page 1 makes getdata fetch from the start under the new status.
                page = 1
                LogUtils.e(statusSelect)
                getdata()
            }
        }
    }
