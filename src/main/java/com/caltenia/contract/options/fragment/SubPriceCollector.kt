/*
 * Replaces the fragment's sub-price list with each emitted list. Clearing first removes old
 * entries, and an empty emission leaves the list empty.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SubPriceBean
import kotlinx.coroutines.flow.FlowCollector

class SubPriceCollector(private val fragment: SecondsFragment) : FlowCollector<List<SubPriceBean>> {

    override suspend fun emit(value: List<SubPriceBean>) {
        fragment.subPriceList.clear()
        fragment.subPriceList.addAll(value)
    }
}
