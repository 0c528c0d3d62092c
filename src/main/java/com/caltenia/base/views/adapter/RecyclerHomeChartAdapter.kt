/*
 * Home row for one symbol with a change badge, a price and a line chart. onBindViewHolder fixes
 * each row's width before the base bind, and onBindView then fills the texts and colors from thumb
 * and hands the chart data to initLine. A missing thumb, or a zero change or close, shows "--" in
 * grey.
 */
package com.caltenia.base.views.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.VBViewHolder
import com.caltenia.base.bean.HomeChartBean
import com.caltenia.base.databinding.ItemHomeSymbolChartBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.getScaleFormat

class RecyclerHomeChartAdapter : BindingAdapter<HomeChartBean, ItemHomeSymbolChartBinding>() {

    /**
     * Computed once when the adapter is created, using integer division. Example: a 1080 px screen
     * at density 3 gives (1080 - 156 - 96) / 3 = 276 px per row.
     */
    private var width =
        (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(52f) - ConvertUtils.dp2px(32f)) / 3

    override fun onBindView(binding: ItemHomeSymbolChartBinding, position: Int, item: HomeChartBean) {
        binding.tvSymbol.text = item.symbol

        val thumb = item.thumb
        val chg = thumb?.chg ?: 0.0
        // A null thumb and an exact zero change are treated the same.
        if (chg == 0.0) {
            binding.tvChg.text = "--"
            binding.tvChg.setBackgroundResource(R.drawable.base_c7c7d4_round_4)
            binding.lineChart.setLineColorNotSet(ContextCompat.getColor(context, R.color.base_c7c7d4))
        } else {
            binding.tvChg.text = chg.getScaleFormat()
            binding.tvChg.setBackgroundResource(KtUtils.getVariablebg(chg > 0))
            binding.lineChart.setLineColorNotSet(KtUtils.getVariableColor(chg > 0))
        }

        initLine(binding, item)
        val close = item.thumb?.close ?: 0.0
        if (close == 0.0) {
            binding.tvPrice.text = "--"
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.base_c7c7d4))
        } else {
            binding.tvPrice.text = MathUtil.stripZeros(close.toString()).toString()
            // The price color follows the sign of chg, not of close.
            binding.tvPrice.setTextColor(KtUtils.getVariableColor(chg > 0))
        }
    }

    private fun initLine(binding: ItemHomeSymbolChartBinding, item: HomeChartBean) {
        // The chart is updated only when both lists are non-empty; otherwise it keeps whatever it
        // showed before.
        if (!item.kLineList.isNullOrEmpty() && !item.yArray.isNullOrEmpty()) {
            // maxValue is the last element of yArray.
            binding.lineChart.maxValue = item.yArray!![item.yArray!!.size - 1]
            binding.lineChart.setYArrayList(item.yArray)
            // The single lineArray is wrapped as a one-line list.
            binding.lineChart.setPointList(listOf(item.lineArray))
        }
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemHomeSymbolChartBinding>,
        position: Int,
        item: HomeChartBean?
    ) {
        // The width is set before super, so onBindView runs on a row that is already sized.
        val layoutParams=holder.vb.constraintContent.layoutParams
        layoutParams.width = width
        holder.vb.constraintContent.layoutParams = layoutParams
        super.onBindViewHolder(holder, position, item)
    }
}
