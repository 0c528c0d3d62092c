/*
 * Binds each amount row: the item's title becomes the label text, and its isCheck flag sets the
 * label's selected state.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.MoneyNumBean
import com.caltenia.base.databinding.ItemMoneyNumBinding

class MoneyNumAdapter : BindingAdapter<MoneyNumBean, ItemMoneyNumBinding>() {

    override fun onBindView(binding: ItemMoneyNumBinding, position: Int, item: MoneyNumBean) {
        binding.tvNum.text = item.title
        binding.tvNum.isSelected = item.isCheck
    }
}
