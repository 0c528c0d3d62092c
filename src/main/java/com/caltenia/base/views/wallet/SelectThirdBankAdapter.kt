/*
 * Binds single-choice bank rows: selection is matched on bankCode while the row shows bankName, so
 * two banks with one name stay distinct. A match gets the check mark and highlighted background,
 * and the logo is always hidden.
 */
package com.caltenia.base.views.wallet

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.ThirdBankInfoBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

/**
 * 选择银行
 */
class SelectThirdBankAdapter : BindingAdapter<ThirdBankInfoBean, ItemSelectCoinBinding>() {
    /**
     * Holds a bank code rather than a display name; rows only reflect a change once they are
     * rebound.
     */
    var mSelectContent: String = ""
    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: ThirdBankInfoBean) {
        // Both branches set the icon and background so a reused row never keeps the previous
        // item's state.
        if (mSelectContent == item.bankCode) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }
        binding.tvName.text = item.bankName
        binding.ivLogo.gone()
    }
}
