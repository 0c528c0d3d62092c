/*
 * Binds a coin row from a LendingDateBean: the logo is loaded from item.logo, the symbol is the
 * name, and the right-hand text is the rate formatted by MathUtil.get2DecimalFractionWith2.
 */
package com.caltenia.home.lending.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ItemSelectCoinBinding

class LendingHotCoinAdapter : BindingAdapter<LendingDateBean, ItemSelectCoinBinding>() {


    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: LendingDateBean) {
        binding.ivLogo.loadImage(item.logo)
        binding.tvName.text = item.symbol
        binding.tvRight.text = MathUtil.get2DecimalFractionWith2(item.rate)
    }

    private var mSelectContent = ""

}
