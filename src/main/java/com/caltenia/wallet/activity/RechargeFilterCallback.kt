/*
 * Applies the status and symbol chosen in the recharge popup to the activity, then reloads from
 * page 1.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.views.RechargeFilterPopupView

internal class RechargeFilterCallback(private val activity: TransactionRecordActivity) : RechargeFilterPopupView.PopupCallBack {
        override fun callback(symbol: SymbolBean?, rechargeStatus: String?) {
            activity.apply {
                status = rechargeStatus
                // A null symbol is stored as it is.
                toSelectSymbol = symbol
                page = 1
                getdata()
            }
        }
    }
