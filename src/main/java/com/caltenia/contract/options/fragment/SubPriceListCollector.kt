/*
 * Replaces the contents of the fragment's sub-price list with each emitted list. The same list
 * object is kept, and an empty emission empties it.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SubPriceBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倍率列表收集器
 * 
 * 负责更新倍率选项列表
 */
internal class SubPriceListCollector(
    private val fragment: BinaryOptionsFragment
) : FlowCollector<List<SubPriceBean>> {
    
    override suspend fun emit(value: List<SubPriceBean>) {
        fragment.subPriceList.clear()
        fragment.subPriceList.addAll(value)
    }
}
