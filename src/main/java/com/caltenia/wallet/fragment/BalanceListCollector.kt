/*
 * Replaces the fragment's balanceList contents with each emitted list, so only the latest emission
 * remains.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SymbolBean
import kotlinx.coroutines.flow.FlowCollector

class BalanceListCollector(
    private val fragment: NewWithdrawCypFragment
): FlowCollector<List<SymbolBean>> {
    override suspend fun emit(value: List<SymbolBean>) {
        fragment.balanceList.clear()
        fragment.balanceList.addAll((value))
    }
}
