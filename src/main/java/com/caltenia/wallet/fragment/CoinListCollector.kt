/*
 * Fills the coin picker from an emitted list. An empty list shows the empty state. Otherwise the
 * first coin becomes the selection on both the fragment and the adapter before the list is
 * submitted and setSymbolData runs.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.NewRechgeBean
import kotlinx.coroutines.flow.FlowCollector

class CoinListCollector(private val fragment: NewCypDepositFragment) :
	FlowCollector<List<NewRechgeBean>> {
	override suspend fun emit(value: List<NewRechgeBean>) {
		try {
			if (value.isEmpty() || value.size == 0) {
				fragment.viewBinding.statusLayout.showEmpty()
			} else {
				fragment.viewBinding.statusLayout.showContent()
				// 默认选择第一个
				fragment.symbolBean = value[0]
				// The adapter's selectBean is set before submitList, so the list is bound with the
				// first coin already selected.
				fragment.selectCoinAdapter.selectBean = fragment.symbolBean
				fragment.selectCoinAdapter.submitList(value)
				fragment.setSymbolData()
			}
		} catch (e: Exception) {
			fragment.viewBinding.statusLayout.showEmpty()
		}
	}
}
