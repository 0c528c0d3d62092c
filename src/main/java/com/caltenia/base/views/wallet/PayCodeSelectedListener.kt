/*
 * Selection callback that writes the chosen entry into every input row keyed payCode, then redraws
 * the whole list.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

class PayCodeSelectedListener(
    private val adapter: ThirdWithdrawView.InputAdapter
) : (ThirdBankInfoBean?)->Unit {
    override fun invoke(selected: ThirdBankInfoBean?) {
        adapter.list.forEach {
            if (it.parmsKey == "payCode"){
                // A null selection clears both fields to empty strings.
                it.inputContent = selected?.bankCode ?: ""
                it.selectContent = selected?.bankName ?: ""
            }
        }
        adapter.notifyDataSetChanged()
    }
}
