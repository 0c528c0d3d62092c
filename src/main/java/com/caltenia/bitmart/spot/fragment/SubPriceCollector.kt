/*
 * Replaces the contents of the fragment's shared subPriceList in place, so every holder of that
 * list reference sees the new prices.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.bean.SubPriceBean
import kotlinx.coroutines.flow.FlowCollector

class SubPriceCollector(
    private val fragment: SpotFragment
) : FlowCollector<List<SubPriceBean>> {
    override suspend fun emit(value: List<SubPriceBean>) {
        fragment.subPriceList.clear()
        fragment.subPriceList.addAll(value)
    }
}
