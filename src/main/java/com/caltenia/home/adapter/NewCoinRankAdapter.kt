/*
 * Binds ranking rows whose number comes from the row position, so position 0 shows 1 and the list
 * order is the ranking order.
 */
package com.caltenia.home.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinRankBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.hideMiddle
import com.caltenia.home.databinding.ItemNewCoinRankBinding

class NewCoinRankAdapter : BindingAdapter<NewCoinRankBean, ItemNewCoinRankBinding>() {
    override fun onBindView(
        binding: ItemNewCoinRankBinding,
        position: Int,
        item: NewCoinRankBean
    ) {
        binding.tvNoLabel.text = (position + 1).toString()
        // The uid is shown only after passing through hideMiddle.
        binding.tvUIDLabel.text = item.uid.hideMiddle()
        binding.tvDayLabel.text =
            "${item.days}${context.getString(R.string.base_day)}"
        binding.tvBalanceLabel.text = item.totalValue.getFormatBalance()
        binding.tvChg.text = item.rise4Hold.getScaleFormat(true)
        // A zero change takes the non-negative background, like any rise.
        binding.tvChg.setBackgroundResource(KtUtils.getVariablebg(item.rise4Hold >= 0))
    }
}
