/*
 * Replaces the fragment's subPriceList with each emitted list; clearing first keeps entries from
 * earlier emissions from lingering.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SubPriceBean

internal class SecondsPreOrderSubPriceCollector(
    private val fragment: SecondsFragment1,
) : kotlinx.coroutines.flow.FlowCollector<List<SubPriceBean>> {
    override suspend fun emit(it: List<SubPriceBean>) {
        with(fragment) {
            subPriceList.clear()
            subPriceList.addAll(it)
        }
    }
}
