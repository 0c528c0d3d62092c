/*
 * Binds the user's held coins: logo, symbol, price, change and days left until offSaleTime. The
 * price can be masked through isHiddenBalance.
 */
package com.caltenia.home.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.TimeUtil
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ItemNewCoinManagerListBinding

class NewCoinManagerListAdapter :
    BindingAdapter<NewCoinUserBean, ItemNewCoinManagerListBinding>() {

    /**
     * When true, every row bound afterwards shows *** instead of the price.
     */
    var isHiddenBalance = false

    override fun onBindView(
        binding: ItemNewCoinManagerListBinding,
        position: Int,
        item: NewCoinUserBean
    ) {
        binding.ivLogo.loadImage(item.logo)
        binding.tvSymbol.text = item.symbol
        if (isHiddenBalance) {
            binding.tvBalance.text = "***"
        } else {
            binding.tvBalance.text = "${item.currentPrice.toString().getFormatBalance()}"
        }
        binding.tvChg.text = item.rise4Hold.getScaleFormat(true)
        // A change of exactly zero counts as non-negative and gets the same background as a rise.
        binding.tvChg.setBackgroundResource(KtUtils.getVariablebg(item.rise4Hold >= 0))

        // The days text is computed from the clock at bind time, so it changes only when the row
        // is rebound. An offSaleTime in epoch milliseconds that is already past shows 0.
        val currentTimeMillis = System.currentTimeMillis()
        val offSaleTime = item.offSaleTime.toLong()
        if (offSaleTime < currentTimeMillis) {
            binding.tvDays.text = "0"
        } else {
            binding.tvDays.text =
                "\u200e${TimeUtil.getLimitDays(offSaleTime)} \u200e${context.getString(R.string.base_days)}"
        }
    }
}
