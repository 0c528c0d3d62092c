/*
 * Binds commission history rows into item views, using a row whose statDate is -91 as an
 * end-of-list marker that shows only the "no more data" view. For real rows it turns the integer
 * date into yyyy-MM-dd, trims the tier rate to at most two decimals and fills labels from string
 * resources.
 */
package com.caltenia.bitmart.activityZone.adapter

import androidx.core.view.isVisible
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CommissionHistory
import com.caltenia.bitmart.databinding.ItemCommissionBinding
import java.text.DecimalFormat

class ActivityCommissionAdapter : BindingAdapter<CommissionHistory, ItemCommissionBinding>() {
    override fun onBindView(binding: ItemCommissionBinding, position: Int,
                            item: CommissionHistory) {
        // -91 is the marker row that ActivityCommissionFragment appends after the last page; both
        // visibility flags are set in each branch so a recycled view never shows both parts.
        if (item.statDate == -91) {
            binding.clItem.isVisible = false
            binding.noMoreData.isVisible = true
        } else {
            binding.clItem.isVisible = true
            binding.noMoreData.isVisible = false
            binding.tvDate.text = "${toFormattedDate(item.statDate)}"
            binding.tvCommissionRatio.text = "T${item.tier}- ${formatDouble(item.tierRate)}%"
            binding.tvTeamNewValidMember.text = "${item.newTeamCount}"
            binding.tvFlow.text = "${item.teamFlowAmount}"
            binding.tvCommission.text = "${item.amount}"
            binding.tvMemberNew.text = "${context.getString(R.string.pages_event_options_newvalidmembers)}:"
            binding.tvFlowTitle.text = "${context.getString(R.string.pages_event_options_turnover)}:"
            binding.tvCommissionTitle.text = "${context.getString(R.string.pages_event_options_commission)}:"
        }
    }
    /**
     * Needs at least eight digits in yyyyMMdd form, or substring throws; for example 20250101
     * becomes "2025-01-01".
     */
    private fun toFormattedDate(statDate: Int): String {
        val dateString = statDate.toString() // 转换为字符串
        val year = dateString.substring(0, 4) // 提取年份
        val month = dateString.substring(4, 6) // 提取月份
        val day = dateString.substring(6, 8) // 提取日期
        return "$year-$month-$day" // 拼接格式
    }
    fun formatDouble(value: Double): String {
        // "#.##" drops trailing zeros and keeps at most two decimals, so 3.0 gives "3", 12.5 gives
        // "12.5" and 1.234 gives "1.23".
        val decimalFormat = DecimalFormat("#.##")
        return decimalFormat.format(value)
    }

}
