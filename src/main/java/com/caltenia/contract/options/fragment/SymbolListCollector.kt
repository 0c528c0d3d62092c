/*
 * Picks the active contract from each emitted contract list and applies it to the fragment. An
 * empty list is ignored and leaves the current selection. The chosen bean is stored in symbolBean
 * and then handed to setSymbol and the kline view before loadData runs, so each step sees the new
 * selection.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.httputil.UrlHandle
import kotlinx.coroutines.flow.FlowCollector

internal class SymbolListCollector(private val fragment: BinaryOptionsFragment) : FlowCollector<List<SecondOptionContractBean>> {
    override suspend fun emit(value: List<SecondOptionContractBean>) {
        if (value.isNotEmpty()) {
            val optionsSymbol = value
            val symbolBean: SecondOptionContractBean
            // With no preset OPTION_SYMBOL, the first contract is taken.
            if (TextUtils.isEmpty(UrlHandle.OPTION_SYMBOL)) {
                symbolBean = optionsSymbol[0]
            } else {
                // A preset OPTION_SYMBOL selects the first matching contract; with no match,
                // the first contract is used.
                val symbolList = optionsSymbol.filter { TextUtils.equals(it.symbol, UrlHandle.OPTION_SYMBOL) }
                symbolBean = symbolList.firstOrNull() ?: optionsSymbol[0]
            }
            // Must come before the following calls, which read fragment.symbolBean.
            fragment.symbolBean = symbolBean
            fragment.setSymbol(fragment.symbolBean)
            fragment.tradeKlineView.setKlineType(fragment.symbolBean)
            fragment.loadData()
        }
    }
}
