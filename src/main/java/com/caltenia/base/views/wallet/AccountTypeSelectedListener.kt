/*
 * Selection callback that writes the chosen entry into every input row keyed accountType, then
 * redraws the whole list.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

class AccountTypeSelectedListener(
    private val adapter: ThirdWithdrawView.InputAdapter
) : (ThirdBankInfoBean?)->Unit {
    override fun invoke(selected: ThirdBankInfoBean?) {
        adapter.list.forEach {
            if (it.parmsKey == "accountType"){
                // A null selection clears both fields to empty strings.
                it.inputContent = selected?.bankCode ?: ""
                it.selectContent = selected?.bankName ?: ""
            }
        }
        adapter.notifyDataSetChanged()
    }
}
