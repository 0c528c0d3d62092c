/*
 * A board of six label and value cells that shows trading statistics in one of three layouts. It
 * inflates its layout once, and each setter then rewrites the shared cells in place. Percentages
 * are formatted with getScaleFormat and coloured by sign through getTextChgColor, with black as
 * the fallback. The flags enableFollowOrderCounts and enableFollowOrderIncomeAndRate decide which
 * cells stay visible. Only some setters touch visibility, so a cell hidden by one call stays
 * hidden when a later call does not set it.
 */
package com.caltenia.home.activity.followbet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltenia.base.R
import com.caltenia.base.bean.TraderDetailsInfoBean
import com.caltenia.base.enableFollowOrderCounts
import com.caltenia.base.enableFollowOrderIncomeAndRate
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getTextChgColor
import com.caltenia.base.util.gone
import com.caltenia.base.util.setIsVisible
import com.caltenia.home.databinding.ViewFollowTraderBoardBinding

/**
 * Takes only the two-argument form that layout inflation calls, so the attribute set must be
 * non-null.
 */
class FollowBetBoardView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    /**
     * Because attachToRoot is true, the inflated cells become children of this layout as soon as
     * it is constructed.
     */
    private val binding =
        ViewFollowTraderBoardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null bean returns before any change, so the board keeps whatever the previous call showed.
     */
    fun setTraderFormData(
        traderInfo: TraderDetailsInfoBean?
    ) {
        traderInfo ?: return
        binding.run {
            // Cells 3 and 6 are hidden first. The flag check further down then decides whether
            // cell 3 becomes visible again, while cell 6 stays hidden.
            tvLabel3.gone()
            tvLabel6.gone()
            tvValue3.gone()
            tvValue6.gone()
            tvLabel1.text = context.getString(R.string.pages_followOrder45)
            tvLabel2.text = context.getString(R.string.pages_total_followers)
            tvLabel4.text = context.getString(R.string.pages_day_return_rate)
            tvLabel5.text = context.getString(R.string.pages_win_rate_last_15_days)

            // The counts are strings, so a missing value is shown as the literal "0" with no
            // number formatting.
            tvValue1.text = traderInfo.tradeNum ?: "0"
            tvValue2.text = traderInfo.followNum ?: "0"
            // Any plus sign from getScaleFormat is stripped, so gains appear unsigned while a
            // minus sign, if one is produced, is kept.
            tvValue4.text = (traderInfo.profitLossRatioDay15 ?: 0.0).getScaleFormat().replace("+", "")
            tvValue5.text = (traderInfo.winRatioDay15 ?: 0.0).getScaleFormat().replace("+", "")

            // The colour is computed from the raw nullable field, not from the 0.0 fallback used
            // for the text.
            tvValue4.setTextColor(context.getTextChgColor(traderInfo.profitLossRatioDay15, R.color.base_black))
            tvValue5.setTextColor(context.getTextChgColor(traderInfo.winRatioDay15, R.color.base_black))

            // This flag controls the whole cell, so the label and value appear or vanish together.
            tvLabel2.setIsVisible(enableFollowOrderCounts)
            tvValue2.setIsVisible(enableFollowOrderCounts)

            // 收益和收益率
            tvValue3.setIsVisible(enableFollowOrderIncomeAndRate)
            tvLabel3.setIsVisible(enableFollowOrderIncomeAndRate)
            tvLabel4.setIsVisible(enableFollowOrderIncomeAndRate)
            tvValue4.setIsVisible(enableFollowOrderIncomeAndRate)
        }
    }

    /**
     * Unlike the other setters, this one never changes visibility, so it relies on every cell
     * already being shown.
     */
    fun setMyTraderFormData(
        traderInfo: TraderDetailsInfoBean?,
    ) {
        traderInfo ?: return
        binding.run {
            tvLabel1.text = context.getString(R.string.pages_followOrder45)
            tvLabel2.text = context.getString(R.string.pages_followOrder44)
            tvLabel3.text = context.getString(R.string.base_cumulative_income)
            tvLabel4.text = context.getString(R.string.rate_return)
            tvLabel5.text = context.getString(R.string.pages_followOrder57)
            tvLabel6.text = context.getString(R.string.pages_total_followers)

            tvValue1.text = traderInfo.tradeNum ?: "0"
            // The amounts are turned into strings before getFormatBalance applies balance
            // formatting. A null amount becomes "0.0" first.
            tvValue2.text = (traderInfo.followAmount ?: 0.0).toString().getFormatBalance()
            tvValue3.text = (traderInfo.shareAmount ?: 0.0).toString().getFormatBalance()
            tvValue4.text = (traderInfo.profitLossRatio ?: 0.0).getScaleFormat().replace("+", "")
            tvValue5.text = (traderInfo.winRatio ?: 0.0).getScaleFormat().replace("+", "")
            tvValue6.text = traderInfo.followNum ?: "0"
            tvValue4.setTextColor(context.getTextChgColor(traderInfo.profitLossRatio, R.color.base_black))
            tvValue5.setTextColor(context.getTextChgColor(traderInfo.winRatio, R.color.base_black))
        }
    }

    /**
     * This setter has no null guard and reuses cells 4 to 6 for the user's return rate, win rate
     * and cumulative income. The labels of cells 2 and 3 are left as earlier calls set them.
     */
    fun setUserFormData(profitLossAmount: Double?, profitLossRatio: Double?, winRatio: Double?) {
        binding.run {
            tvLabel4.text = context.getString(R.string.rate_return)
            tvValue4.text = (profitLossRatio ?: 0.0).getScaleFormat().replace("+", "")
            tvLabel5.text = context.getString(R.string.pages_followOrder57)
            tvValue5.text = (winRatio ?: 0.0).getScaleFormat().replace("+", "")
            tvLabel6.text = context.getString(R.string.base_cumulative_income)
            tvValue6.text = (profitLossAmount ?: 0.0).toString().getFormatBalance()

            tvValue4.setTextColor(context.getTextChgColor(profitLossRatio, R.color.base_black))
            tvValue5.setTextColor(context.getTextChgColor(winRatio, R.color.base_black))
            tvValue6.setTextColor(context.getTextChgColor(profitLossAmount, R.color.base_black))

            // Cell 1 is hidden here and no other setter shows it again.
            tvLabel1.gone()
            tvValue1.gone()
            // 总跟随人数
            tvLabel2.setIsVisible(enableFollowOrderCounts)
            tvValue2.setIsVisible(enableFollowOrderCounts)
            // 收益和收益率
            tvValue3.setIsVisible(enableFollowOrderIncomeAndRate)
            tvLabel3.setIsVisible(enableFollowOrderIncomeAndRate)
            tvLabel4.setIsVisible(enableFollowOrderIncomeAndRate)
            tvValue4.setIsVisible(enableFollowOrderIncomeAndRate)

        }

    }
}
