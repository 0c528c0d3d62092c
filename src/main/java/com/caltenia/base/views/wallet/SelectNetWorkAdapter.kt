/*
 * Binds single-choice coin rows: a row whose symbol equals mSelectContent gets the check mark and
 * highlighted background, others get neither, and the logo is always hidden.
 */
package com.caltenia.base.views.wallet

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.Dto
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

/**
 * 选择币种
 */
class SelectNetWorkAdapter : BindingAdapter<Dto, ItemSelectCoinBinding>() {
    /**
     * Plain field with no setter logic, so after changing it the rows must be rebound before the
     * new choice shows.
     */
    var mSelectContent: String = ""
    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: Dto) {
        // Exact, case-sensitive string match.
        if (mSelectContent == item.symbol) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }
        binding.tvName.text = item.symbol
        binding.ivLogo.gone()
    }
}
