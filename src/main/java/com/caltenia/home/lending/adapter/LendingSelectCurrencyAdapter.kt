/*
 * Binds a currency row from a LendingDateBean by loading item.logo into the logo view and writing
 * the symbol as symbol(symbol), e.g. "BTC(BTC)".
 */
package com.caltenia.home.lending.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ItemSelectCurrencyBinding

class LendingSelectCurrencyAdapter: BindingAdapter<LendingDateBean, ItemSelectCurrencyBinding>() {


    override fun onBindView(
        binding: ItemSelectCurrencyBinding,
        position: Int,
        item: LendingDateBean
    ) {
        binding.ivLogo.loadImage(item.logo)
        binding.tvName.text = "${item.symbol}(${item.symbol})"
    }

}
