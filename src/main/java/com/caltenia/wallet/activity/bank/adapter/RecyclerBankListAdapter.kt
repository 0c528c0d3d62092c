/*
 * Binds each bank-card row with the bank name and the card number passed through
 * RegexUtil.cardIdHide, and shows a delete icon depending on the enableWithdrawUnBindBank flag.
 */
package com.caltenia.wallet.activity.bank.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.BankInfoBean
import com.caltenia.base.enableWithdrawUnBindBank
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.wallet.databinding.WalletBankItemBinding

class RecyclerBankListAdapter :
    BindingAdapter<BankInfoBean, WalletBankItemBinding>() {

    override fun onBindView(binding: WalletBankItemBinding, position: Int, item: BankInfoBean) {
        binding.tvBankName.text = item.bankName
        binding.tvBankNum.text = RegexUtil.cardIdHide(item.bankNum)
        // The flag is read on every bind, so all rows show or hide the icon together. Both
        // branches set visibility, so a reused row never keeps a stale icon.
        if (enableWithdrawUnBindBank) {
            binding.ivDelet.visible()
        }else{
            binding.ivDelet.gone()
        }
    }

}
