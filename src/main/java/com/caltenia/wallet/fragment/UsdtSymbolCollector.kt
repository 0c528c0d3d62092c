/*
 * Appends each emitted symbol list to the fragment's symbolBeanList. When the fragment's isUsdt is
 * set, only entries whose isUsdt converts to 1.0 are kept.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SymbolBean
import kotlinx.coroutines.flow.FlowCollector

class UsdtSymbolCollector(
    private val fragment: NewWithdrawCypFragment
) :FlowCollector<List<SymbolBean>>{
    override suspend fun emit(value: List<SymbolBean>) {
        if (fragment.isUsdt){
            fragment.symbolBeanList.addAll(value.filter { it.isUsdt.toDouble() == 1.toDouble() })

        }else{
            fragment.symbolBeanList.addAll(value)
        }
    }
}
