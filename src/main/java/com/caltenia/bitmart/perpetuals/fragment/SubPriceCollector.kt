/*
 * Replaces subPriceList with each emitted list; clearing first stops entries from building up.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.SubPriceBean
import kotlinx.coroutines.flow.FlowCollector

class SubPriceCollector (
    private val fragment: PerpetualsFragment
) : FlowCollector<List<SubPriceBean>> {
    override suspend fun emit(value: List<SubPriceBean>) {
        fragment.subPriceList.clear()
        fragment.subPriceList.addAll(value)
    }
}
