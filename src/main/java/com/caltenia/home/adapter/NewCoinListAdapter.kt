/*
 * Binds the new-coin sale list: logo, symbol, price in USDT, end time, minimum hold days, total
 * and remaining amounts, a buy button and a status tag. The button is enabled only for calStatus 1
 * to 3. The tag is chosen from status, remaining amount and the hot flag in a fixed priority.
 */
package com.caltenia.home.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.invisible
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.HomeItemNewCoinListBinding

class NewCoinListAdapter : BindingAdapter<NewCoinSymbolBean, HomeItemNewCoinListBinding>() {
    override fun onBindView(
        binding: HomeItemNewCoinListBinding,
        position: Int,
        item: NewCoinSymbolBean
    ) {
        binding.ivLogo.loadImage(item.logo)
        binding.tvName.text = item.symbol
        binding.tvBalance.text = "${item.currentPrice.getFormatBalance()} USDT"
        binding.tvEndTime.text = item.stopSaleTime.getFormatTime()
        // The left-to-right mark keeps the day count before its unit in right-to-left layouts.
        binding.tvMinTakeDate.text = "\u200e${item.minHoldDay}${context.getString(R.string.base_day)}"
        binding.tvMaxBuy.text = "${item.totalCount.getFormatBalance(item.scale)} ${item.symbol}"
        binding.tvCanBuy.text = "${item.currentCount.getFormatBalance(item.scale)} ${item.symbol}"
        binding.tvConfirm.isEnabled = item.calStatus in 1..3
        // Made visible first because the last branch below hides it and rows are recycled.
        binding.tvTag.visible()

        // 额度不足
        val lessBalance = item.currentCount.toDouble() < item.lessCount.toDouble()
        // First match wins: calStatus 4 outranks low balance, which outranks hot. An item with
        // calStatus 4 and hot 1 shows the tab4 tag. One with currentCount 20 below lessCount 50
        // and hot 1 shows tab3.
        when {
            item.calStatus == 4 -> {
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_a6a8c5))
                binding.tvTag.setBackgroundResource(R.drawable.base_new_coin_tag3)
                binding.tvTag.text = context.getString(R.string.base_new_coin_main_tab4)
            }
            lessBalance -> {
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_f28300))
                binding.tvTag.setBackgroundResource(R.drawable.base_new_coin_tag2)
                binding.tvTag.text = context.getString(R.string.base_new_coin_main_tab3)
            }
            item.hot == 1 -> {
                binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.base_verify_show))
                binding.tvTag.setBackgroundResource(R.drawable.base_new_coin_tag1)
                binding.tvTag.text = context.getString(R.string.base_new_coin_main_tab2)
            }
            else -> {
                // Invisible rather than gone keeps the tag's space, so the row layout does not
                // shift.
                binding.tvTag.invisible()
            }
        }
    }

}
