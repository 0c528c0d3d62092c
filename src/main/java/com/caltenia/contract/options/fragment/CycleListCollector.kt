/*
 * Replaces the contents of the fragment's cycle list with each emitted list. The same list object
 * is kept, and an empty emission empties it.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.CycleData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 周期列表收集器
 * 
 * 负责更新周期选项列表
 */
internal class CycleListCollector(
    private val fragment: BinaryOptionsFragment
) : FlowCollector<List<CycleData>> {
    
    override suspend fun emit(value: List<CycleData>) {
        fragment.cycleBeanList.clear()
        fragment.cycleBeanList.addAll(value)
    }
}
