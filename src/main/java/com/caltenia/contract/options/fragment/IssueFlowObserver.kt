/*
 * Collects the issue-list flow from the view model and rebuilds the period tabs on each emission.
 * It also replaces lisOptionIssueBean and resets lastPosition to -1. For a non-empty list it
 * selects tab tabCheckIndex and makes the first issue the current optionIssueBean. It then calls
 * findDirection, and may close the order confirmation view. observe suspends for as long as the
 * flow keeps collecting, so it must be called from a coroutine that can stay suspended.
 */
package com.caltenia.contract.options.fragment

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.R
import com.caltenia.base.bean.OptionIssueBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 期数数据流监听器
 */
internal class IssueFlowObserver(
    private val fragment: BinaryOptionsFragment
) {
    suspend fun observe() {
        fragment.viewModel.binaryOptionIssueBeanFlow.collect(object : FlowCollector<List<OptionIssueBean>> {
            override suspend fun emit(value: List<OptionIssueBean>) {
                // 重置
                fragment.viewBinding.tablayoutPeriod.removeAllViews()
                fragment.lisOptionIssueBean.clear()
                fragment.lisOptionIssueBean.addAll(value)
                fragment.lastPosition =  -1
                // 创建标签视图并设置它们的参数
                value.forEachIndexed { _, await ->
                    val period = await.timeGap / 60
                    val tabLayoutItem = TextView(fragment.requireContext())
                    tabLayoutItem.gravity = Gravity.CENTER
                    tabLayoutItem.text = period.toString() + "M"
                    tabLayoutItem.setBackgroundResource(R.drawable.base_617eea_d0d1e5_r4)
                    tabLayoutItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(18f).toFloat())
                    fragment.viewBinding.tablayoutPeriod.addView(tabLayoutItem)
                    // The params are read only after addView, because a TextView built in code has
                    // none until the parent assigns its defaults.
                    val layoutParams = tabLayoutItem.layoutParams
                    layoutParams.width = AdaptScreenUtils.pt2Px(90f)
                    layoutParams.height = AdaptScreenUtils.pt2Px(40f)
                }
                if (value.isNotEmpty()) {
                    fragment.viewBinding.tablayoutPeriod.setCurrentItem(fragment.tabCheckIndex, true, true)
                    // 设置数据
                    fragment.optionIssueBean = value[0]
                    fragment.findDirection()
                    //判断当前为合约下单确认弹出，期数是否正常
                    if (fragment.contractConfirmView?.isShow == true && fragment.optionIssueBean?.canBuys?.get(0)?.issue == fragment.checkIssue) {
                        fragment.contractConfirmView?.dismiss()
                    }
                }
            }
        })
    }
}
