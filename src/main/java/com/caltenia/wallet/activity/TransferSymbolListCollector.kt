/*
 * Receives the symbol list and picks out the USDT entry as the default counterpart. It then fills
 * the screen's list and builds the two symbol popups, each wired to its own selection callback.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils

import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.views.SymbolPopupView

import kotlinx.coroutines.flow.FlowCollector

class TransferSymbolListCollector(private val activity: TransferActivity): FlowCollector<List<SymbolBean>> {
    override suspend fun emit(value: List<SymbolBean>) {
        val usdtSymbolList = value.filter { TextUtils.equals(it.symbol, "USDT") }
        activity.let {
            // Null when the emitted list has no entry whose symbol is exactly "USDT".
            it.usdtSymbol =   usdtSymbolList.firstOrNull()
            // Entries are appended to the screen's existing list before initSymbol runs.
            it.symbolBeanList.addAll(value)
            it.initSymbol()
            // The popups are built only after the list and usdtSymbol are set, because the
            // callbacks they hold read both.
            it.symbolFromPopupView = SymbolPopupView(
                it,
                it.getString(R.string.base_symbol_list),
                it.symbolBeanList,
                TransferFromSymbolCallback(activity)
            )
            it.symbolToPopupView = SymbolPopupView(
                it,
                it.getString(R.string.base_symbol_list),
                it.symbolBeanList,
                TransferToSymbolCallback(it)
            )


        }
    }
}
