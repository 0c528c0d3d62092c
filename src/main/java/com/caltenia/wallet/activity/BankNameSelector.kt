/*
 * Bank-picker callback that copies the chosen bank's name into the bank field of the bank withdraw
 * screen.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.BankNameBean

class BankNameSelector(private val activity: WithDrawByBankActivity) : (BankNameBean) -> Unit {
    override fun invoke(value: BankNameBean) {
        activity.viewBinding.selectBankView.editContent = value.bank
    }
}
