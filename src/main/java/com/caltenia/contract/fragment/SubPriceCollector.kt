/*
 * Replaces the fragment's subPriceList with each emitted list, clearing it first so only the
 * newest prices remain.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.bean.SubPriceBean
import kotlinx.coroutines.flow.FlowCollector

class SubPriceCollector(private val fragment: ContractFragment): FlowCollector<List<SubPriceBean>> {

    override suspend fun emit(value: List<SubPriceBean>) {
        fragment.subPriceList.clear()
        fragment.subPriceList.addAll(value)
    }

}
