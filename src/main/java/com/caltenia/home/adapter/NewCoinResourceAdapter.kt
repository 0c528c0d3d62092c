/*
 * Binds each user coin row by handing logo, symbol, balance and the shared scale to the row's
 * symbolView.
 */
package com.caltenia.home.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.home.databinding.ItemNewCoinResourceListBinding

class NewCoinResourceAdapter : BindingAdapter<NewCoinUserBean, ItemNewCoinResourceListBinding>() {
    /**
     * One scale serves every row; a change affects only rows bound afterwards.
     */
    var scale = 2

    override fun onBindView(binding: ItemNewCoinResourceListBinding, position: Int, item: NewCoinUserBean) {

        binding.symbolView.apply {
            setItemData(
                item.logo,
                item.symbol,
                item.balance,
                scale
            )
        }
    }
}
