/*
 * Replaces the contents of the fragment's cycleBeanList with each emitted list. An empty emission
 * leaves it empty.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.bean.CycleData
import kotlinx.coroutines.flow.FlowCollector

class CycleListCollector(private val fragment: ContractFragment): FlowCollector<List<CycleData>> {

    override suspend fun emit(value: List<CycleData>) {
        fragment.cycleBeanList.clear()
        fragment.cycleBeanList.addAll(value)
    }

}
