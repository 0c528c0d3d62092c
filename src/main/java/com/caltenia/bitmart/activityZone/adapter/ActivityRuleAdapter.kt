/*
 * Binds each rebate rule row as a team-size range with its rebate percentage, which is trimmed to
 * at most two decimals.
 */
package com.caltenia.bitmart.activityZone.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.ActivityRuleItem
import com.caltenia.bitmart.databinding.ItemActivityRuleBinding
import java.text.DecimalFormat

class ActivityRuleAdapter : BindingAdapter<ActivityRuleItem, ItemActivityRuleBinding>() {
    override fun onBindView(binding: ItemActivityRuleBinding, position: Int,
                            item: ActivityRuleItem) {

        val people = context.getString(R.string.pages_event_options_people)
        // An end of 0 means the range has no upper bound, so start 10 and end 0 gives "10+
        // people", while start 1 and end 9 gives "1-9 people".
        val teamNumber = if (item.peopleRangeEnd == 0) {
            "${item.peopleRangeStart}+ $people"
        } else {
            "${item.peopleRangeStart}-${item.peopleRangeEnd} $people"
        }
        binding.teamNumber.text = teamNumber
        binding.rebateRatio.text = "${formatDouble(item.ratio)}%"
    }
    fun formatDouble(value: Double): String {
        val decimalFormat = DecimalFormat("#.##")
        return decimalFormat.format(value)
    }
}
