/*
 * Merges a fresh period list into the fragment's stored list for the checked issue only. The
 * matching entry's orderAmountRatio is copied onto the stored entries with the same issue, and
 * that entry is passed to setSingleData. If the checked issue is absent, nothing changes.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.BuyOptionPeriodBean
import kotlinx.coroutines.flow.FlowCollector

class OptionsFragmentCheckedIssueCollector(private val optionsFragment: OptionsFragment) : FlowCollector<List<BuyOptionPeriodBean>> {


    override suspend fun emit(value: List<BuyOptionPeriodBean>) {

        var find = value.filter {
            it.issue == optionsFragment.checkIssue// 最新数据里面是不是有保存的期号
        }
        if (find.isNotEmpty()) {
            val upData = find[0]
            LogUtils.e(upData)
            optionsFragment.lisOptionIssueBean.forEach { buyOptionPeriodBean ->
                if (upData.issue == buyOptionPeriodBean.issue) {// 这个数据完美合并上去即可；
                    buyOptionPeriodBean.orderAmountRatio = upData.orderAmountRatio
                }
            }
            optionsFragment.setSingleData(upData)
        }
    }
}
