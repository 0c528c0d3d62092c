/*
 * Binds a plain string option row: the logo is hidden, the string is the name, and a check icon
 * plus the highlight background appear only when the string exactly equals mSelectContent.
 * mSelectContent starts empty, so until the caller sets it, rows with non-empty text show
 * unmarked. Every other row gets the plain background.
 */
package com.caltenia.home.lending.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemSelectCoinBinding

class LendingSelectContactAdapter :
    BindingAdapter<String, ItemSelectCoinBinding>() {

    var mSelectContent: String = ""

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: String) {
        if (mSelectContent == item) {
            binding.ivYes.visible()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }

        binding.tvName.text = item
        binding.ivLogo.gone()

    }


}
