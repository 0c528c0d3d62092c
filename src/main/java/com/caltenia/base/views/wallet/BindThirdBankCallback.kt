/*
 * Applies a bank picked in the bank adapter. It marks the bank's code as selected there, shows the
 * bank name in the row and stores the code and name in that row's parameter. For channel 21 it
 * also rebuilds the list on a copy, adding or removing bankName and bankBranch rows by bank code.
 * It always ends by invoking the adapter's block.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.bean.WalletThirdParmsBean

class BindThirdBankCallback(
    private val inputAdapter: ThirdWithdrawView.InputAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
) : (ThirdBankInfoBean?) -> Unit {
    override fun invoke(bean: ThirdBankInfoBean?) {
        inputAdapter.bankAdapter.mSelectContent = bean?.bankCode ?: ""
        inputAdapter.bankAdapter.notifyDataSetChanged()
        (holder as ThirdWithdrawView.InputAdapter.SelectHold).tvContent.text = bean?.bankName

        inputAdapter.list[position].apply {
            inputContent = bean?.bankCode ?: ""
            selectContent = bean?.bankName ?: ""
        }
        // Channel 21: bank code 0 needs extra bank name and branch fields, any other code drops them
        if (inputAdapter.channel?.channelId == 21) {
            val dataList = mutableListOf<WalletThirdParmsBean>()
            dataList.addAll(inputAdapter.list)

            // A null bean or null code yields null, not 0, so such a pick removes the extra rows.
            if (bean?.bankCode?.toInt() == 0) {
                val bankNameBean =
                    WalletThirdParmsBean().apply {
                        parmsKey = "bankName"
                    }
                val bankBranchBean =
                    WalletThirdParmsBean().apply {
                        parmsKey = "bankBranch"
                    }
                // The none checks stop repeated code-0 picks from adding duplicate rows.
                if (dataList.none { it.parmsKey == "bankName" }) dataList.add(bankNameBean)
                if (dataList.none { it.parmsKey == "bankBranch" }) dataList.add(bankBranchBean)
            } else {
                dataList.removeIf(BankNameFilter)
            }
            inputAdapter.list = dataList
            inputAdapter.notifyDataSetChanged()
        }
        inputAdapter.block.invoke()
    }
}
