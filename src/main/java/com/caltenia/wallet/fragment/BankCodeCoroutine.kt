/*
 * Asks the view model for bank codes using the selected channel and the pay type's bank code.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.ThirdBankInfoBean

/**
 * 按当前选中通道和payType.bankCode请求UzPay银行编码列表
 */
internal class BankCodeCoroutine(
    private val fragment: NewWithdrawThirdFragment,
    private val payType: ThirdBankInfoBean
) {
    suspend fun run() {
        // With no selected channel, id 0 is sent; a null bankCode is sent as an empty string.
        this.fragment.viewModel.getUzPayBankCodeList(
            this.fragment.selectChannelAdapter.selectBean?.channelId ?: 0,
            1,
            this.payType.bankCode ?: ""
        )
    }
}
