/*
 * Replaces the futures fragment's adapter contents with each symbol list emitted by the flow.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SymbolBean
import kotlinx.coroutines.flow.FlowCollector

class WalletSymbolCollector(private val fragment: WalletFutrueFragment) : FlowCollector<List<SymbolBean>> {
    override suspend fun emit(it: List<SymbolBean>) {
        fragment.adapter.submitList(it)
    }
}
