/*
 * Binds single-choice bank rows keyed by name: the same name is both the label and the selection
 * key. A matching row gets the check mark and highlighted background, and the logo is hidden.
 */
package com.caltenia.base.views.wallet

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.Bank
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class SelectThirdVNPayBankAdapter : BindingAdapter<Bank, ItemSelectCoinBinding>() {
    /**
     * Must hold a Bank name exactly as given, because the comparison is case-sensitive.
     */
    var mSelectContent:String = ""
    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: Bank) {
        // Banks sharing a name would all show as selected.
        if (mSelectContent == item.name) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }
        binding.tvName.text = item.name
        binding.ivLogo.gone()
    }
}
