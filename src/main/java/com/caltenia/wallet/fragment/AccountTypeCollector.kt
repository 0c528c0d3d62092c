/*
 * Collects flow emissions of third-party bank entries and passes each list to the withdraw view as
 * its account-type options.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.ThirdBankInfoBean
import kotlinx.coroutines.flow.FlowCollector

class AccountTypeCollector(private val fragment: NewWithdrawThirdFragment) :
    FlowCollector<List<ThirdBankInfoBean>> {
    override suspend fun emit(thirdBankInfoBeans: List<ThirdBankInfoBean>) {
        fragment.viewBinding.thirdWithdrawView.setAccountTypeListList(thirdBankInfoBeans)
    }
}
