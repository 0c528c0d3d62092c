/*
 * Replaces the fragment's cached balances with each emitted list, then re-applies the balance for
 * the selected coin.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SymbolBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 余额收集：保存到balanceList，并按当前选币重新setBalance
 */
internal class BalanceCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<List<SymbolBean>> {
    override suspend fun emit(value: List<SymbolBean>) {
        this.fragment.balanceList.clear()
        this.fragment.balanceList.addAll(value)
        // This must follow the refill so that setBalance reads the fresh entries.
        this.fragment.setBalance(this.fragment.selectCoinAdapter.selectBean)
    }
}
