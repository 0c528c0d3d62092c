package com.caltenia.contract.options.fragment

import android.text.TextUtils

import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.httputil.UrlHandle

import kotlinx.coroutines.flow.FlowCollector

internal class SecondsFragmentSymbolListCollector(private val fragment: SecondsFragment) :
    FlowCollector<List<SecondOptionContractBean>> {
    override suspend fun emit(value: List<SecondOptionContractBean>) {
        // An empty list leaves the current symbol and data as they are.
        if (value.isNotEmpty()) {
            // With no preset symbol the first contract is used; otherwise the one whose symbol
            // matches, or the first contract if none matches.
            if (TextUtils.isEmpty(UrlHandle.SECOND_SYMBOL)) {
                fragment.symbolBean = value[0]
            } else {
                val collect = value.filter { TextUtils.equals(it.symbol, UrlHandle.SECOND_SYMBOL) }
                fragment.symbolBean = collect.firstOrNull() ?: value[0]
            }
            // Runs after symbolBean is set, so the view, the chart and the data load all use the
            // new symbol.
            fragment.setSymbol(fragment.symbolBean)
            fragment.tradeKlineView.setKlineType( fragment.symbolBean)
            fragment.loadData()
        }
    }
}
