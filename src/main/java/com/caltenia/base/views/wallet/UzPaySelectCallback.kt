/*
 * Writes a picked pay type into every row keyed payType, with the code as the stored value and the
 * name as the shown text, then refreshes the block and the adapter.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

internal class UzPaySelectCallback(private val view: ThirdDepositView) :
    Function1<ThirdBankInfoBean?, Unit> {
    override fun invoke(bean: ThirdBankInfoBean?) {
        view.adapter.items.forEach {
            if (it.parmsKey == "payType") {
                // A null pick stores empty strings; if no row has the key, the block is not
                // called.
                it.inputContent = bean?.bankCode ?: ""
                it.selectContent = bean?.bankName ?: ""
                view.block?.invoke(view.isEnableInput())
                view.adapter.notifyDataSetChanged()
            }
        }
    }
}
