/*
 * Stores the status picked in the fiat withdraw filter popup on the activity and reloads the
 * records.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.views.WithDrawFilterPopupView

internal class FiatWithdrawFilterCallback(private val activity: TransactionRecordActivity) : WithDrawFilterPopupView.PopupCallBack {
        override fun callback(statusSelect: String?) {
            activity.apply {
                status = statusSelect
                // Page 1 makes getdata start the list over under the new status.
                page = 1
                LogUtils.e(statusSelect)
                getdata()
            }
        }
    }
