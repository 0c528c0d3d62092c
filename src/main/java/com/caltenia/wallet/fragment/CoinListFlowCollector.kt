/*
 * Fills the coin picker from an emitted list and preselects the first coin. It shows the empty
 * state when the list is null or empty, or when the setup throws.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.NewRechgeBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Fills the coin list and selects its first entry, or shows the empty state.
 */
internal class CoinListFlowCollector(
    private val fragment: NewWithdrawCypFragment
) : FlowCollector<List<NewRechgeBean>?> {
    override suspend fun emit(value: List<NewRechgeBean>?) {
        try {
            if (!value.isNullOrEmpty()) {
                fragment.viewBinding.statusLayout.showContent()
                fragment.selectCoinAdapter.selectBean = value[0]
                fragment.selectCoinAdapter.submitList(value)
                fragment.setSelectSymbol(value[0])
            } else {
                fragment.viewBinding.statusLayout.showEmpty()
            }
        } catch (e: Exception) {
            fragment.viewBinding.statusLayout.showEmpty()
        }
    }
}
