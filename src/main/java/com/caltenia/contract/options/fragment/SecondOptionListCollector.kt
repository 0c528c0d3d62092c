package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.httputil.UrlHandle
import kotlinx.coroutines.flow.FlowCollector

/**
 * 秒合约符号列表收集：空则不处理，非空则选择默认/保存符号、设置 K 线、拉取数据。
 */
internal class SecondOptionListCollector(
    private val fragment: SecondsFragment1
) : FlowCollector<List<SecondOptionContractBean>> {
    override suspend fun emit(value: List<SecondOptionContractBean>) {
        // An empty list leaves the current symbol and chart untouched.
        if (value.isNotEmpty()) {
            // With no saved symbol the first entry is used, otherwise the entry whose symbol
            // matches it, or the first entry when none matches.
            fragment.symbolBean = if (TextUtils.isEmpty(UrlHandle.SECOND_SYMBOL)) {
                value[0]
            } else {
                value.firstOrNull { TextUtils.equals(it.symbol, UrlHandle.SECOND_SYMBOL) } ?: value[0]
            }
            fragment.setSymbol(fragment.symbolBean)
            fragment.tradeKlineView.setKlineType(fragment.symbolBean)
            // Data loads only after the symbol and chart type are set.
            fragment.loadData()
        }
    }
}
