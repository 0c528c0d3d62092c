/*
 * Binds a type-option row from a SelectedTypeBean using the base module's ItemSelectCoinBinding.
 * The logo is hidden and content becomes the name. Only the row whose content exactly equals
 * mSelectContent gets the check icon and the highlight background; the others get the plain one.
 * mSelectContent starts empty, so rows with non-empty content stay unmarked until the caller sets
 * it and rebinds.
 */
package com.caltenia.home.lending.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

class  SelectTypeAdapter : BindingAdapter<SelectedTypeBean, ItemSelectCoinBinding>() {

    var mSelectContent= ""

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: SelectedTypeBean) {
        if (mSelectContent == item.content) {
            binding.ivYes.visible()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }

        binding.tvName.text = item.content
        binding.ivLogo.gone()
    }

}
