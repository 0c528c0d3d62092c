/*
 * Applies a picked bank to every row keyed bankCode: the bank name becomes the shown text, the
 * bank code the stored value, then the block and the adapter are refreshed.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

internal class BankSelectCallback(private val view: ThirdDepositView) :
    Function1<ThirdBankInfoBean?, Unit> {
    override fun invoke(bean: ThirdBankInfoBean?) {
        view.adapter.items.forEach {
            if (it.parmsKey == "bankCode") {
                // A null bean clears both fields to empty strings; if no row has the key, nothing
                // at all happens, not even the block call.
                it.selectContent = bean?.bankName ?: ""
                it.inputContent = bean?.bankCode ?: ""
                view.block?.invoke(view.isEnableInput())
                view.adapter.notifyDataSetChanged()
            }
        }
    }
}
