/*
 * Fills one row of the user's own follow orders from a FollowBetBean, using the same row layout as
 * the trader list but with no mode field, so every row follows one fixed set of rules. onBindView
 * sets the trader details, symbol, order-type tag, long/short tag and order amount. It then uses
 * the order status to decide whether the action button stays, which colour the status gets and
 * what the profit/loss value shows. The fans count is shown or hidden last, from
 * getNoShowSwitch(124).
 */
package com.caltenia.home.activity.followbet.adapter

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getTextChgColor
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemUserFollowListBinding

class RecyclerUserFollowAdapter : BindingAdapter<FollowBetBean, ItemUserFollowListBinding>() {


    override fun onBindView(
        binding: ItemUserFollowListBinding,
        position: Int,
        item: FollowBetBean
    ) {
        binding.ivAvatar.loadRoundImage(item.traderAvatar, R.drawable.ic_follow_bet_default)
        binding.tvSymbol.text = item.traderNickName
        // The symbol rule matches the trader list: !! throws on a null symbol, and with
        // symbolShowMode false "ETHUSDT" is shown as "ETHUSD".
        var showSymbol = item.symbol!!
        if (!showSymbol.endsWith("USDT") && enableStockSymbolAddUSDT) {
            showSymbol = if (symbolShowMode) {
                "${item.symbol}/USDT"
            } else {
                "${item.symbol}/USD"
            }
        } else {
            if (symbolShowMode) {
                showSymbol = item.symbol.toString()
            } else {
                showSymbol = item.symbol.toString().replace("USDT", "USD")
            }
        }
        binding.tvTagSymbol.text = showSymbol
        binding.tvTraderName.text = item.traderIntroduction
        binding.tvFans.text = item.followNum
        // Unlike in the trader list, the time/issue tag is always made visible here. A null
        // orderType selects the options branch, and missing params print -1.
        if (null != item.orderType && item.orderType == 0) {
            binding.tvTagType.text = context.getString(R.string.base_contract)
            binding.tvTagTime2.visible()
            binding.tvTagTime2.text = "${item.secondTraderOrderParams?.cycleTime ?: -1}S"
        } else {
            binding.tvTagTime2.visible()
            binding.tvTagTime2.text = StringUtils.getString(
                R.string.base_issue_unit,
                item.optionTraderOrderParams?.issue ?: -1
            )
            binding.tvTagType.text = context.getString(R.string.base_options_contract)
        }

        if (item.quickCode.isNullOrEmpty()) {
            Log.e("TAG", "quickCode11111 GONE: ${item.quickCode} ")
            binding.tvCopyQuickCode.visibility = View.GONE
        } else {
            Log.e("TAG", "quickCode11111 VISIBLE: ${item.quickCode} ")
            binding.tvCopyQuickCode.visibility = View.VISIBLE
            binding.tvCopyQuickCode.text = item.quickCode
        }

        binding.tvFollowTime.text =
            DatetimeUtil.timeStamp2DateStr3(item.createTime ?: 0L)
        // orderAmount is turned into a string before formatting, and a null amount gives an empty
        // balance text.
        binding.tvFollowBalance.text =
            item.orderAmount
                ?.toString()
                ?.getFormatBalance()
                ?.toString() ?: ""
        if (item.getOrderIsUp()) {
            binding.tvTagChg.text = context.getString(R.string.base_long)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(true))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(true))
        } else {
            binding.tvTagChg.text = context.getString(R.string.base_short)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(false))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(false))
        }
        // The cancel button is shown first and then hidden for statuses 1, 2 and 3, so only status
        // 0 or an unlisted status keeps it.
        binding.tvCancelBet.visible()
        binding.tvOrderStatus.text = item.getStatusName()
        binding.tvOrderLabel.text = context.getString(R.string.pages_profit_loss)
        // The value colour is reset to the neutral colour before the status check, so only a
        // status-2 row carries the profit/loss colour set below.
        binding.tvOrderLabelValue.setTextColor(
            ColorUtils.getColor(R.color.base_8F90A9)
        )
        when (item.status) {
            0 -> {
                binding.tvOrderStatus.setTextColor(
                    ColorUtils.getColor(R.color.base_8F90A9)
                )
                binding.tvOrderLabelValue.text = "0"
            }

            1 -> {
                binding.tvCancelBet.gone()
                binding.tvOrderLabelValue.text = "0"
                binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_term_2))
            }

            3 -> {
                binding.tvCancelBet.gone()
                binding.tvOrderLabelValue.text = "0"
                binding.tvOrderStatus.setTextColor(
                    ColorUtils.getColor(R.color.base_8F90A9)
                )
            }

            // Only status 2 shows a real profit/loss figure, formatted with getFormatBalance(0,
            // true) and coloured by getTextChgColor from the same amount. Statuses 0, 1 and 3 show
            // a literal "0".
            2 -> {
                binding.tvCancelBet.gone()
                binding.tvOrderLabelValue.text = item.profitLossAmount
                    .toString().getFormatBalance(0,true)

                binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_up))
                binding.tvOrderLabelValue.setTextColor(
                    context.getTextChgColor(
                        item.profitLossAmount
                    )
                )

            }
        }

        // This runs after the status branches and sets both outcomes, so the fans label's
        // visibility depends only on this switch.
        if (getNoShowSwitch(124)) {
            binding.tvFans.gone()
        }else{
            binding.tvFans.visible()
        }

    }
}
