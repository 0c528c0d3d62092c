package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.httputil.UrlHandle
import kotlinx.coroutines.flow.FlowCollector

class SymbolBeanObserver(private val fragment: OptionsFragment) : FlowCollector<List<SecondOptionContractBean?>> {
    override suspend fun emit(value: List<SecondOptionContractBean?>) {
        // An empty list leaves the current symbol and chart untouched.
        if(value.isNotEmpty()){
            // With no preset OPTION_SYMBOL the first contract is used, otherwise the one matching
            // it, or the first contract when none matches.
            fragment.symbolBean = if(TextUtils.isEmpty(UrlHandle.OPTION_SYMBOL)){
                value[0]

            }else{
                value.firstOrNull{ TextUtils.equals(it?.symbol,UrlHandle.OPTION_SYMBOL)} ?: value[0]
            }
            fragment.setSymbol(fragment.symbolBean)
            fragment.tradeKlineView.setKlineType(fragment.symbolBean)
            // The symbol and kline type are set before loadData runs.
            fragment.loadData()
        }
    }

}
