/*
 * Handles the channel list. A non-empty list shows content, feeds the coin adapter and selects the
 * first entry. A null or empty list, or a thrown exception, shows the empty state.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.NewDepositThirdWayBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通道列表收集回调
 */
internal class StatusCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<List<NewDepositThirdWayBean>?> {
    override suspend fun emit(value: List<NewDepositThirdWayBean>?) {
        try {
            if (value != null && value.size > 0) {
                this.fragment.viewBinding.statusLayout.showContent()
                // Entries are appended to newDeposit, which is not cleared here, and the adapter
                // is then given that same list.
                this.fragment.newDeposit.addAll(value)
                this.fragment.selectCoinAdapter.submitList(this.fragment.newDeposit)
                this.fragment.selectCoin(value[0])
            } else {
                this.fragment.viewBinding.statusLayout.showEmpty()
            }
        } catch (e: Exception) {
            this.fragment.viewBinding.statusLayout.showEmpty()
        }
    }
}
