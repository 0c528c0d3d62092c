/*
 * Binds each FollowBetBean into a follow-history row. The row shows trader details, a symbol
 * label, the order type with either a cycle time or an issue count, an optional quick code, and
 * the follow time and amount. It also shows a long/short tag and a status label coloured per
 * status. Global switches (enableStockSymbolAddUSDT, symbolShowMode, getNoShowSwitch(124)) decide
 * how the symbol reads and which fields appear. Views are shown or hidden explicitly on each bind,
 * so a recycled row does not keep another item's visibility.
 */
package com.caltenia.home.activity.followbet.adapter

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.FollowBetBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getTextChgColor
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadRoundImage
import com.caltenia.base.util.visible
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.symbolShowMode
import com.caltenia.home.databinding.ItemUserFollowListBinding

class RecyclerTraderFollowHistoryAdapter : BindingAdapter<FollowBetBean, ItemUserFollowListBinding>() {

    override fun onBindView(binding: ItemUserFollowListBinding, position: Int, item: FollowBetBean) {
        binding.ivAvatar.loadRoundImage(item.traderAvatar, R.drawable.ic_follow_bet_default)
        binding.tvSymbol.text = item.traderNickName
        // symbol must be non-null here, because the whole label is built from it.
        var tagSymbol = item.symbol!!
        // Example: with the suffix switch on, "BTC" becomes "BTC/USDT", or "BTC/USD" when
        // symbolShowMode is false. A symbol already ending in USDT, or any symbol when the
        // switch is off, goes to the else branch.
        if (enableStockSymbolAddUSDT && !tagSymbol.endsWith("USDT")) {
            tagSymbol = if (symbolShowMode){
                "${item.symbol}/USDT"
            } else {
                "${item.symbol}/USD"
            }
        } else {
            // In this branch, symbolShowMode true keeps the raw symbol. When it is false, every
            // "USDT" is replaced by "USD", for example "BTCUSDT" becomes "BTCUSD".
            tagSymbol = if (symbolShowMode){
                item.symbol.toString()
            } else {
                tagSymbol.replace("USDT","USD")
            }
        }
        binding.tvTagSymbol.text = tagSymbol
        binding.tvTraderName.text = item.traderIntroduction
        binding.tvFans.text = item.followNum
        // Made visible before the branch, so both order types show tvTagTime2.
        binding.tvTagTime2.visible()
        // Only orderType 0 is treated as a contract, showing a cycle time such as "60S", or "-1S"
        // when secondTraderOrderParams is missing. A null or any other orderType is shown as an
        // options contract, with the issue count formatted through base_issue_unit and -1 used
        // when the params are missing.
        if (item.orderType != null && item.orderType == 0) {
            binding.tvTagTime2.visible()
            binding.tvTagType.text = context.getString(R.string.base_contract)
            binding.tvTagTime2.text = "${item.secondTraderOrderParams?.cycleTime ?: -1}S"
        } else {
            binding.tvTagTime2.text = StringUtils.getString(R.string.base_issue_unit,item.optionTraderOrderParams?.issue ?: -1)
            binding.tvTagType.text = context.getString(R.string.base_options_contract)
        }

        val copyQuickCode = item.quickCode
        // The quick-code view is hidden for a null or empty code and shown with the code
        // otherwise. Both branches set visibility, so recycled rows are reset.
        if (copyQuickCode.isNullOrEmpty()) {
            Log.e("TAG", "quickCode2222 GONE: ${item.quickCode} ")
            binding.tvCopyQuickCode.visibility = View.GONE
        }else{
            Log.e("TAG", "quickCode2222 VISIBLE: ${item.quickCode} ")
            binding.tvCopyQuickCode.visibility = View.VISIBLE
            binding.tvCopyQuickCode.text = copyQuickCode
        }

        binding.tvFollowTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime ?: 0)
        // A null followAmount yields an empty label rather than the text "null".
        binding.tvFollowBalance.text = "${item.followAmount?.getFormatBalance() ?: ""}"
        // getOrderIsUp picks the long or short text. The same boolean is passed to KtUtils for a
        // matching colour and border.
        if (item.getOrderIsUp()) {
            binding.tvTagChg.text = context.getString(R.string.base_long)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(true))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(true))
        } else {
            binding.tvTagChg.text = context.getString(R.string.base_short)
            binding.tvTagChg.setTextColor(KtUtils.getVariableColor(false))
            binding.tvTagChg.setBackgroundResource(KtUtils.getVariableBorder(false))
        }
        // When switch 124 is on, the follower count and the follow balance with its label are
        // hidden. Otherwise all three are shown again.
        if (getNoShowSwitch(124)) {
            binding.tvFans.gone()
            binding.tvFollowBalanceLabel.gone()
            binding.tvFollowBalance.gone()
        } else {
            binding.tvFans.visible()
            binding.tvFollowBalanceLabel.visible()
            binding.tvFollowBalance.visible()
        }
        // The cancel action is hidden for every row in this list.
        binding.tvCancelBet.gone()

        binding.tvOrderStatus.text = item.getStatusName()
        binding.tvOrderLabel.text = context.getString(R.string.pages_followOrder60)
        // The label and its value are hidden on every bind, even though the status branches below
        // still fill in the value text.
        binding.tvOrderLabel.gone()
        binding.tvOrderLabelValue.gone()
        // Statuses 0 and 3 use the same gray, 1 uses base_term_2, and 2 uses base_up. Only status
        // 2 puts a real shareAmount in the value and colours it by that amount; the other three
        // write "0".
        when (item.status) {
            0 -> {
                binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_8F90A9))
                binding.tvOrderLabelValue.text = "0"
            }

            1 -> {
                binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_term_2))
                binding.tvOrderLabelValue.text = "0"
            }

            3 -> {
                binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_8F90A9))
                binding.tvOrderLabelValue.text = "0"
            }

            2 -> {
                binding.tvOrderStatus.setTextColor(ColorUtils.getColor(R.color.base_up))
                // A null shareAmount leaves the value text null, which clears the view.
                binding.tvOrderLabelValue.text = item.shareAmount?.toString()?.getFormatBalance()
                binding.tvOrderLabelValue.setTextColor(context.getTextChgColor(item.shareAmount))
            }
        }
    }
}
