/*
 * Replaces subPriceList's contents with each emitted list; because it clears first, an empty
 * emission leaves the list empty.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SubPriceBean
import kotlinx.coroutines.flow.FlowCollector

class OptionsFragmentSubPriceCollector(private val optionsFragment: OptionsFragment) : FlowCollector<List<SubPriceBean>> {
    override suspend fun emit(value: List<SubPriceBean>) {
        optionsFragment.subPriceList.clear()
        optionsFragment.subPriceList.addAll(value)
    }
}
