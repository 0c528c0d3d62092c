/*
 * Applies a VNPay bank pick. It marks the bank's name as selected in the VNPay adapter and shows
 * it in the row. The row keeps bankId as input and name as display text, then the adapter's block
 * runs.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.Bank

class BindVNPayBankCallback(
    private val inputAdapter: ThirdWithdrawView.InputAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
) : (Bank?) -> Unit {
    override fun invoke(bank: Bank?) {
        inputAdapter.bankVNPayAdapter.mSelectContent = bank?.name ?: ""
        inputAdapter.bankVNPayAdapter.notifyDataSetChanged()
        (holder as ThirdWithdrawView.InputAdapter.SelectHold).tvContent.text = bank?.name

        inputAdapter.list[position].apply {
            inputContent = bank?.bankId ?: ""
            selectContent = bank?.name ?: ""
        }
        inputAdapter.block.invoke()
    }
}
