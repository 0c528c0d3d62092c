/*
 * Handles a pick in the transfer symbol popup. The recharge popup always takes the chosen symbol,
 * but only chooseFirst mode 2 refilters and reloads from page 1.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.views.SymbolPopupView

internal class SymbolSecondSelectCallback(private val activity: TransactionRecordActivity) : SymbolPopupView.PopupCallBack {
        override fun callback(bean: SymbolBean) {
            activity.apply {
                rechargePopView?.setSymbol(bean)
                if (chooseFirst == 2) {
                    // The All entry that SymbolListCollector adds maps to a null filter.
                    toSelectSymbol =
                        if (TextUtils.equals(bean.symbol, getString(R.string.base_all))) null else bean
                    page = 1
                    getdata()
                }
            }
        }
    }
