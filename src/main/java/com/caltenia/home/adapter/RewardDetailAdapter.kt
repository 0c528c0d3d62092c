package com.caltenia.home.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.Reward
import com.caltenia.home.databinding.ItemRewardDetailBinding
import java.math.BigDecimal

class RewardDetailAdapter : BindingAdapter <Reward, ItemRewardDetailBinding>() {

    override fun onBindView(binding: ItemRewardDetailBinding, position: Int, item: Reward) {
        binding.rewardDate.text = "${item.awardDate}"
        // The label strings come from the base module's R, which is the one imported here.
        binding.rewardTotal.text = "${context.getString(R.string.pages_mpverse_total)}\u20ae ${trimZero(item.totalAwardAmount)}"
        binding.rewardDeposit.text = "${context.getString(R.string.pages_mpverse_deposit)}\u20ae ${trimZero(item.rechargeAwardAmount)}"
        binding.rewardTrading.text = "${context.getString(R.string.pages_mpverse_trading)}\u20ae ${trimZero(item.transAwardAmount)}"
    }

    /**
     * Drops trailing fractional zeros from the plain (exponent-free) string: 12.50 gives "12.5",
     * 100.0 gives "100" and 1.0E10 gives "10000000000".
     */
    fun trimZero(doubleValue: Double): String {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays "0.1" instead of its long
        // binary expansion. toPlainString then writes out any exponent.
        return BigDecimal.valueOf(doubleValue).toPlainString().let {
            // The dot check protects whole numbers such as "100", whose zeros are significant and
            // must not be trimmed.
            if (it.contains('.')) {
                it.trimEnd('0').trimEnd('.')
            } else {
                it
            }
        }
    }

}
