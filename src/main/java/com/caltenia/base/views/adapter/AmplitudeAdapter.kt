/*
 * Binds one amplitude row per period; the row's position alone selects its label.
 */
package com.caltenia.base.views.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SubPriceBean
import com.caltenia.base.databinding.ItemAmplitudeBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil

class AmplitudeAdapter : BindingAdapter<SubPriceBean, ItemAmplitudeBinding>() {
    override fun onBindView(binding: ItemAmplitudeBinding, position: Int, item: SubPriceBean) {
        // Positions 0 to 5 map to today, 7, 30, 90 and 180 days, and one year; any other position
        // gets an empty title.
        binding.tvTitle.text =
            when (position) {
                0 -> context.getString(R.string.today)
                1 -> "7 ${context.getString(R.string.base_days)}"
                2 -> "30 ${context.getString(R.string.base_days)}"
                3 -> "90 ${context.getString(R.string.base_days)}"
                4 -> "180 ${context.getString(R.string.base_days)}"
                5 -> context.getString(R.string.one_year)
                else -> ""
            }
        runCatching {
            binding.tvValue.text = MathUtil.percentage(item.amplitude.toDouble())
            binding.tvValue.setTextColor(
                KtUtils.getVariableColor(
                    item.amplitude.toDouble() > 0.0
                )
            )
        }
    }
}
