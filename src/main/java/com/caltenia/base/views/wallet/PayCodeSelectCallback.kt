/*
 * Writes a picked entry into every row keyed payCode, with the name as the shown text and the code
 * as the stored value, then refreshes the block and the adapter.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

internal class PayCodeSelectCallback(private val view: ThirdDepositView) :
    Function1<ThirdBankInfoBean?, Unit> {
    override fun invoke(bean: ThirdBankInfoBean?) {
        view.adapter.items.forEach {
            if (it.parmsKey == "payCode") {
                // A null pick stores empty strings; if no row has the key, the block is not
                // called.
                it.selectContent = bean?.bankName ?: ""
                it.inputContent = bean?.bankCode ?: ""
                view.block?.invoke(view.isEnableInput())
                view.adapter.notifyDataSetChanged()
            }
        }
    }
}
