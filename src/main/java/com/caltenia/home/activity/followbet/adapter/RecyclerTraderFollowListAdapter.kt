/*
 * Fills one row of a trader's follow-order list from a FollowBetBean, taking each label's text,
 * colour and visibility from the bean and from app-wide feature flags. onBindView is the only
 * entry point and runs once per row for the item at that position. The mutable type field defaults
 * to 1 and is read on every bind. It decides whether the invite button can appear, which text the
 * action button gets, and whether the status label shows, so it should be set before rows are
 * bound.
 */
package com.caltenia.home.activity.followbet.adapter

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.enableFollowOrderAmounts
import com.caltenia.base.enableFollowOrderCounts
import com.caltenia.base.enableFollowOrderIssue
import com.caltenia.base.enableFollowOrderTag
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemUserFollowListBinding

class RecyclerTraderFollowListAdapter : BindingAdapter<FollowBetBean, ItemUserFollowListBinding>() {
    var type: Int = 1

    override fun onBindView(
        binding: ItemUserFollowListBinding,
        position: Int,
        item: FollowBetBean
    ) {
        binding.ivAvatar.loadRoundImage(item.traderAvatar, R.drawable.ic_follow_bet_default)
        binding.tvSymbol.text = item.traderNickName
        // The symbol must be non-null, because !! throws otherwise. For example, with the add-USDT
        // flag on, "AAPL" becomes "AAPL/USDT" when symbolShowMode is true and "AAPL/USD" when it
        // is false. "BTCUSDT" skips the suffix and becomes "BTCUSD" only when symbolShowMode is
        // false.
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
        //status 为 0 且 scope 为 2 时显示邀请按钮
        binding.tvInvite.visibility = View.GONE
        // The invite button is hidden first so every bind leaves it in a definite state. With the
        // default type 1 it never appears.
        if (type != 1) {
            if (item.status == 0 && item.scope == 2) {
                binding.tvInvite.visibility = View.VISIBLE
            }
        }
        binding.tvTagTime2.setIsVisible(enableFollowOrderIssue)
        binding.tvTagType.setIsVisible(enableFollowOrderTag)
        // A null orderType falls into the options branch, as any non-zero value does. A missing
        // params object shows -1, for example "-1S" for a contract with no cycle time.
        if (null != item.orderType && item.orderType == 0) {
            binding.tvTagType.text = context.getString(R.string.base_contract)
            binding.tvTagTime2.text = "${item.secondTraderOrderParams?.cycleTime ?: -1}S"
        } else {
            binding.tvTagTime2.text = StringUtils.getString(
                R.string.base_issue_unit,
                item.optionTraderOrderParams?.issue ?: -1
            )
            binding.tvTagType.text = context.getString(R.string.base_options_contract)
        }
        if (item.quickCode.isNullOrEmpty()) {
            Log.e("TAG", "quickCode3333 GONE: ${item.quickCode} ")
            binding.tvCopyQuickCode.visibility = View.GONE
        } else {
            Log.e("TAG", "quickCode3333 VISIBLE: ${item.quickCode} ")
            binding.tvCopyQuickCode.visibility = View.VISIBLE
            binding.tvCopyQuickCode.text = item.quickCode
        }

        binding.tvFans.setIsVisible(enableFollowOrderCounts)
        binding.tvFollowBalance.setIsVisible(enableFollowOrderAmounts)
        binding.tvFollowBalanceLabel.setIsVisible(enableFollowOrderAmounts)
        // A null createTime is formatted as timestamp 0 rather than skipped.
        binding.tvFollowTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime ?: 0L)
        // A null followAmount leaves the balance text empty instead of showing a formatted zero.
        binding.tvFollowBalance.text =
            item.followAmount
                ?.let {
                    it.getFormatBalance()
                }
                ?.toString() ?: ""
        if (type == 1) {
            binding.tvCancelBet.text = context.getString(R.string.pages_copy_trading)
        } else {
            binding.tvCancelBet.text = context.getString(R.string.pages_followOrder03)
        }
        // The button is made visible first and then hidden for status 2 or 3, so a row always ends
        // in the state its own status calls for.
        binding.tvCancelBet.visible()
        if (item.status == 2 || item.status == 3) {
            binding.tvCancelBet.gone()
        }
        if (item.getOrderIsUp()) {
            binding.tvTagChg.text = context.getString(R.string.base_long)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(true))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(true))
        } else {
            binding.tvTagChg.text = context.getString(R.string.base_short)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(false))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(false))
        }
        // Type -1 hides the status label. Any other type shows getStatusName() and colours it:
        // status 2 gets the up colour, and statuses 0 and 3 share one colour.
        if (type == -1) {
            binding.tvOrderStatus.gone()
        } else {
            binding.tvOrderStatus.text = item.getStatusName()
            binding.tvOrderStatus.visible()
            when (item.status) {
                0 -> {
                    binding.tvOrderStatus.setTextColor(
                        ColorUtils.getColor(R.color.base_8F90A9)
                    )
                }

                1 -> {
                    binding.tvOrderStatus.setTextColor(
                        ColorUtils.getColor(R.color.base_term_2)
                    )
                }

                3 -> {
                    binding.tvOrderStatus.setTextColor(
                        ColorUtils.getColor(R.color.base_8F90A9)
                    )
                }

                2 -> {
                    binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_up))
                }
            }

        }
        // The profit/loss label pair is hidden on every bind in this list.
        binding.tvOrderLabel.gone()
        binding.tvOrderLabelValue.gone()

    }

}
