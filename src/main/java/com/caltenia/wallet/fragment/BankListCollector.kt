/*
 * Forwards each emitted bank list straight to the third-party withdraw view, and the fragment
 * keeps no copy.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.ThirdBankInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 银行列表收集回调
 */
internal class BankListCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<List<ThirdBankInfoBean>> {
    override suspend fun emit(value: List<ThirdBankInfoBean>) {
        this.fragment.viewBinding.thirdWithdrawView.setBankList(value)
    }
}
