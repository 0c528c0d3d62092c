/*
 * Binds one row per FollowBetBean for a list of traders who can be followed. Global feature flags,
 * read on every bind, show or hide the follower count, issue, tag, win-rate switch and amount
 * views. This keeps recycled rows in line with the current flags. The content itself depends on
 * the symbol suffix, orderType and getOrderIsUp.
 */
package com.caltenia.home.activity.followbet.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.enableFollowOrderAmounts
import com.caltenia.base.enableFollowOrderCounts
import com.caltenia.base.enableFollowOrderIncomeAndRate
import com.caltenia.base.enableFollowOrderIssue
import com.caltenia.base.getEnableFollowOrderNumberAnaDirection
import com.caltenia.base.enableFollowOrderTag
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.getTextChgColor
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.setIsVisible
import com.caltenia.home.databinding.ItemFollowBetBinding

class RecyclerFollowBetAdapter :
    BindingAdapter<FollowBetBean, ItemFollowBetBinding>() {
    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindView(binding: ItemFollowBetBinding, position: Int, item: FollowBetBean) {

        binding.ivAvatar.loadRoundImage(item.traderAvatar, R.drawable.ic_follow_bet_default)
        binding.tvSymbol.text =
            item.traderNickName
        val addUSDT = enableStockSymbolAddUSDT
        val endsWithUSDT = item.symbol!!.endsWith("USDT")
        // Worked cases: with addUSDT on and symbol "BTC", the tag reads "BTC/USDT" when
        // symbolShowMode is true and "BTC/USD" when it is false. With symbol "BTCUSDT", it shows
        // "BTCUSDT" when symbolShowMode is true and "BTCUSD" when it is false.
        if (addUSDT && !endsWithUSDT){
            binding.tvTagSymbol.text = if (symbolShowMode) item.symbol+"/USDT" else item.symbol+"/USD"
        }else{
            binding.tvTagSymbol.text = if (symbolShowMode) "${item.symbol}" else "${item.symbol}".replace("USDT","USD")
        }
        binding.tvTraderName.text = item.traderIntroduction

        binding.tvFans.text = item.followNum
        binding.tvFans.setIsVisible(enableFollowOrderCounts)
        binding.tvTagChg.setIsVisible(getEnableFollowOrderNumberAnaDirection())
        // orderType 0：秒合约
        if (item.orderType!=null && item.orderType==0){
            binding.tvTagType.text = context.getString(R.string.base_contract)
            binding.tvTagTime2.text = "${item.secondTraderOrderParams?.cycleTime ?: -1}S"
        }else{
            binding.tvTagTime2.text = StringUtils.getString(R.string.base_issue_unit,item.optionTraderOrderParams?.issue ?: -1)
            binding.tvTagType.text =  context.getString(R.string.base_options_contract)
        }
        binding.tvTagTime2.setIsVisible(enableFollowOrderIssue)
        binding.tvTagType.setIsVisible(enableFollowOrderTag)
        binding.switchWin.setIsVisible(enableFollowOrderIncomeAndRate)
        // A null createTime is formatted as 0L.
        binding.tvFollowTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime?:0L)

        // 近15日收益率
        val chg15:Double = item.profitLossRatioDay15 ?:0.0
        // Null 15-day ratios are treated as 0.0. Text color comes from getTextChgColor, applied to
        // the same value that is shown.
        binding.tv15chgValue.text = chg15.getScaleFormat()
        binding.tv15chgValue.setTextColor(context.getTextChgColor(chg15))
        val win15:Double = item.winRatioDay15 ?:0.0
        binding.tv15winValue.text = win15.getScaleFormat()
        binding.tv15winValue.setTextColor(context.getTextChgColor(win15))

        // A null followAmount shows an empty balance.
        binding.tvFollowBalance.text = item.followAmount?.getFormatBalance() ?: ""
        binding.tvFollowBalance.setIsVisible(enableFollowOrderAmounts)
        binding.tvFollowBalanceLabel.setIsVisible(enableFollowOrderAmounts)

        binding.ivSymbolCover.loadImage(item.symbolLogo)
        // The label, the text color and the border all come from the same boolean, so the three
        // always agree.
        if(item.getOrderIsUp()){
            binding.tvTagChg.text = context.getString(R.string.base_long)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(true))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(true))
        }else{
            binding.tvTagChg.text = context.getString(R.string.base_short)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(false))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(false))
        }

    }
}
