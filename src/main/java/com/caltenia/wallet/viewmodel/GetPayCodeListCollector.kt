/*
 * Ends a list-fetching chain by sending each emitted list to one of two view-model flows. The
 * target is chosen by channelId, and there is no downstream collector.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.ThirdBankInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class GetPayCodeListCollector(private val channelId: Int,private val viewModel: NewWithdrawThirdViewModel) : FlowCollector<List<ThirdBankInfoBean>> {
    override suspend fun emit(value: List<ThirdBankInfoBean>) {
        // For example, channelId 121 sends the list to bankListFlow, while 56 falls to the else
        // branch and goes to payCodeListFlow.
        when(channelId){
            // 这些渠道发往银行卡列表
            55, 121, 132,
            133, 134, 135,
            136, 137 -> {
                viewModel.bankListFlow.emit(value)
            }
            else -> {
                viewModel.payCodeListFlow.emit(value)
            }
        }
    }
}
