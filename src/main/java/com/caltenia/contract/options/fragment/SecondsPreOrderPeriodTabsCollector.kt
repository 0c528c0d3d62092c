/*
 * Rebuilds the period tab strip each time a list of cycles arrives. Each CycleData becomes a
 * centred TextView labelled with its cycle time plus "S", sized in screen-adapted points. The list
 * is cached in cycleBeanList so the period tab listener can map a selected index back to its data.
 * The first cycle is then preselected and its limits applied.
 */
package com.caltenia.contract.options.fragment

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.R
import com.caltenia.base.bean.CycleData

internal class SecondsPreOrderPeriodTabsCollector(
    private val fragment: SecondsFragment1,
) : kotlinx.coroutines.flow.FlowCollector<List<CycleData>> {
    override suspend fun emit(it: List<CycleData>) {
        with(fragment) {
            // Old tabs and cached cycles are cleared together so tab indexes stay aligned with
            // cycleBeanList entries.
            viewBinding.tablayoutPeriod.removeAllViews()
            cycleBeanList.clear()
            cycleBeanList.addAll(it)
            for (data in it) {
                val cycleTime = data.cycleTime
                val textView = TextView(requireContext())
                textView.gravity = Gravity.CENTER
                textView.text = "${cycleTime}S"
                textView.setBackgroundResource(R.drawable.period_bg)
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AdaptScreenUtils.pt2Px(18f).toFloat()
                )
                viewBinding.tablayoutPeriod.addView(textView)
                // The size is set after addView because the view has layout params only once it is
                // added; a cycleTime of 30 shows as "30S".
                val layoutParams = textView.layoutParams
                layoutParams.width = AdaptScreenUtils.pt2Px(90f)
                layoutParams.height = AdaptScreenUtils.pt2Px(40f)
            }
            // An empty list leaves the previous cycle time and amount limits in place.
            if (it.isNotEmpty()) {
                secondOrderPostBean.cycleTime = it.get(0).cycleTime
                upMinBalance = it.get(0).minAmount
                upMaxBalance = it.get(0).maxAmount
                setMinData(upMinBalance, it.get(0).maxAmount)
                viewBinding.tablayoutPeriod.setCurrentItem(0, true, true)
            }

        }
    }
}
