/*
 * Binds each FollowBetBean into a subscription row: the avatar with a default placeholder,
 * nickname, introduction and follower count. It also shows the 15-day profit/loss ratio and win
 * ratio, each formatted to scale and coloured by its own value.
 */
package com.caltenia.home.activity.followbet.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.enableFollowOrderIncomeAndRate
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.getTextChgColor
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.setIsVisible
import com.caltenia.home.databinding.ItemUserSubscribeListBinding

class RecyclerSubscribeAdapter : BindingAdapter<FollowBetBean, ItemUserSubscribeListBinding>() {

    override fun onBindView(binding: ItemUserSubscribeListBinding, position: Int, item: FollowBetBean) {
        binding.ivAvatar.loadRoundImage(item.avatar, R.drawable.ic_follow_bet_default)
        binding.tvSymbol.text = item.nickname
        binding.tvTraderName.text = item.introduction
        binding.tvFans.text = item.followNum
        // A missing ratio is shown and coloured as 0.0, so the row never shows empty text for
        // these fields.
        val day = item.profitLossRatioDay15 ?: 0.00
        binding.tv15chgValue.text = day.getScaleFormat()
        binding.tv15chgValue.setTextColor(context.getTextChgColor(day))
        val rate = item.winRatioDay15 ?: 0.00
        binding.tv15winValue.text = rate.getScaleFormat()
        binding.tv15winValue.setTextColor(context.getTextChgColor(rate))
        // switchWin visibility follows the global enableFollowOrderIncomeAndRate flag, which is
        // read again on every bind.
        val enabled = enableFollowOrderIncomeAndRate
        binding.switchWin.setIsVisible(enabled)
    }
}
