/*
 * Single-choice list row for Type items, where the chosen row is the one whose desc equals
 * mSelectContent.
 */
package com.caltenia.base.views.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.Type
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class BankSelectTypeAdapter : BindingAdapter<Type, ItemSelectCoinBinding>() {

    /**
     * Assigning this only takes effect for rows bound afterwards; nothing here rebinds existing
     * rows.
     */
    var mSelectContent = ""
    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: Type) {
        // Match is exact string equality on desc; a match gets the check mark and the input
        // background.
        if (mSelectContent == item.desc) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_input_bg)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_white)
        }
        binding.tvName.text = item.desc
        // The logo is always hidden for these rows.
        binding.ivLogo.gone()

    }
}
