/*
 * Binds a selectable coin row from a LendingDateBean. The row whose symbol exactly equals
 * mSelectContent gets the check icon and the input background color; every other row is white with
 * no check. mSelectContent starts as "USDT". Changing it affects only rows bound afterwards, so
 * the caller has to rebind rows for the mark to move.
 */
package com.caltenia.home.lending.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemSelectCoinBinding

class LendingSelectCoinAdapter : BindingAdapter<LendingDateBean, ItemSelectCoinBinding>() {

    var mSelectContent = "USDT"


    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: LendingDateBean) {
        if (mSelectContent == item.symbol) {
            binding.ivYes.visible()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_input_bg)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_white)
        }

        binding.tvName.text = item.symbol
        binding.ivLogo.loadImage(item.logo)

    }

}
