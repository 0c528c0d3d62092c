/*
 * Replaces the fragment's period list with each emission and keeps the checked issue valid: if the
 * checked issue is not in the new list, the first entry's issue becomes the checked one. The tab
 * adapter gets one labelled item per period, marked when it matches the checked issue. For a
 * non-empty list, the first period drives the limits, forecast and opening data, while the checked
 * period, or else the first, drives setSingleData.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.CycleBean
import com.caltenia.base.bean.OptionIssueBean
import kotlinx.coroutines.flow.FlowCollector

class OptionsFragmentIssueListCollector(private val optionsFragment: OptionsFragment) : FlowCollector<List<BuyOptionPeriodBean>> {
    override suspend fun emit(value: List<BuyOptionPeriodBean>) {
        optionsFragment.lisOptionIssueBean.clear()
        optionsFragment.lisOptionIssueBean.addAll(value)
        optionsFragment.lastPosition = -1
        var find = value.filter {
            it.issue == optionsFragment.checkIssue// 最新数据里面是不是有保存的期号
        }

        // find was computed before this reassignment, so when the saved issue has gone it stays
        // empty and setSingleData later falls back to value[0].
        if (find.isEmpty() && value.isNotEmpty()) {
            optionsFragment.checkIssue = value[0].issue
        }
        optionsFragment.cycleAdapter.submitList(value.map {
            CycleBean(optionsFragment.context?.getString(R.string.base_issue_unit, it.issue.toString()) ?: "", optionsFragment.checkIssue == it.issue!!)
        })
        if (value.isNotEmpty()) {
            optionsFragment.secondOrderPostBean.issue = optionsFragment.checkIssue.toString()
            optionsFragment.upMinBalance = value[0].minAmount
            optionsFragment.upMaxBalance = value[0].maxAmount

            val opening: OptionIssueBean = value[0].opening

            optionsFragment.setforecast(value[0])
            optionsFragment.setMinData(optionsFragment.upMinBalance, value[0].maxAmount)
            optionsFragment.setLotteryData(opening)

            //需要找类型 ，跟着类型数据刷新
            optionsFragment.findDirection()
            val upDate = if (find.isEmpty()) value[0] else find[0]
            optionsFragment.setSingleData(upDate)

            if (optionsFragment.contractConfirmView?.isShow == true && value[0].issue == optionsFragment.checkIssue) {// 确认弹窗打开且首个期号为当前选中期号时关闭
                optionsFragment.contractConfirmView?.dismiss()
            }
        }

    }
}
