/*
 * Passes each emitted map from string keys to bank lists unchanged to the withdraw view's
 * setUzPayBankList, and the fragment keeps no copy.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.ThirdBankInfoBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

/**
 * uzpay银行列表收集回调
 */
internal class UzPayBankCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<HashMap<String, List<ThirdBankInfoBean>>> {
    override suspend fun emit(value: HashMap<String, List<ThirdBankInfoBean>>) {
        this.fragment.viewBinding.thirdWithdrawView.setUzPayBankList(value)
    }
}
