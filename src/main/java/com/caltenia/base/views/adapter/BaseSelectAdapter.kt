/*
 * Single-choice list row for SelectedTypeBean, the same pattern as BankSelectTypeAdapter, matching
 * on content instead of desc.
 */
package com.caltenia.base.views.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class BaseSelectAdapter : BindingAdapter<SelectedTypeBean, ItemSelectCoinBinding>() {
    /**
     * This is compared against each item's content at bind time, so a change shows only on rows
     * bound after it.
     */
    var mSelectContent = ""
    override fun onBindView(
        binding: ItemSelectCoinBinding,
        position: Int,
        item: SelectedTypeBean
    ) {
        // An exact match shows the check mark with the input background; every other row gets a
        // white background and no mark.
        if (mSelectContent == item.content) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_input_bg)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_white)
        }
        binding.tvName.text = item.content
        binding.ivLogo.gone()
    }
}
