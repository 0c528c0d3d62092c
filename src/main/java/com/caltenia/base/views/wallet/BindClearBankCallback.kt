/*
 * Handles a bank pick for a select row. It shows the bank name, stores the bank code and name in
 * that row, clears every bankCode row and the bank adapter's selection, then redraws the list and
 * invokes the adapter's block.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.ThirdBankInfoBean

class BindClearBankCallback(
    private val holder: RecyclerView.ViewHolder,
    private val inputAdapter: ThirdWithdrawView.InputAdapter,
    private val position: Int,
) : (ThirdBankInfoBean?) -> Unit {
    override fun invoke(bean: ThirdBankInfoBean?) {
        (holder as ThirdWithdrawView.InputAdapter.SelectHold).tvContent.text = bean?.bankName
        inputAdapter.list[position].apply {
            inputContent = bean?.bankCode ?: ""
            selectContent = bean?.bankName ?: ""
        }
        // A row at position keyed bankCode is cleared too, undoing the values just written to it.
        inputAdapter.list.forEach {
            if (it.parmsKey == "bankCode") {
                it.inputContent = ""
                it.selectContent = ""
            }
        }
        inputAdapter.bankAdapter.mSelectContent = ""
        inputAdapter.notifyDataSetChanged()
        inputAdapter.block.invoke()
    }
}
