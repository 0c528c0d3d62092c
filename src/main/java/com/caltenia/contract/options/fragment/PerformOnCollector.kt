/*
 * Syncs the selected issue's order amount ratio from each emitted issue list. For a non-empty list
 * it takes the period at tabCheckIndex and looks for the canBuys entry whose issue equals
 * checkIssue. A match has its ratio copied onto matching entries of the fragment's optionIssueBean
 * and is passed to setSingleData. With no match, the period's first canBuys entry is passed
 * instead.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.OptionIssueBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 执行数据收集器
 * 
 * 负责处理执行中数据流：
 * - 查找匹配期数的数据
 * - 更新订单金额比例
 */
internal class PerformOnCollector(
    private val scope: CoroutineScope,
    private val fragment: BinaryOptionsFragment
) : FlowCollector<List<OptionIssueBean>> {
    
    override suspend fun emit(value: List<OptionIssueBean>) {
        // Any exception in the block, such as tabCheckIndex past the end or an empty canBuys, is
        // caught and dropped, and nothing is updated.
        kotlin.runCatching {
            if (value.isNotEmpty()) {
                val thatData = value[fragment.tabCheckIndex] //Find this data
                val singleData = thatData.canBuys.filter {
                    it.issue == fragment.checkIssue
                }
                if (singleData.isNotEmpty()) {
                    val single = singleData[0]
                    fragment.optionIssueBean?.canBuys?.forEach {
                        if (fragment.checkIssue == it.issue) {
                            it.orderAmountRatio = single.orderAmountRatio
                        }
                    }
                    fragment.setSingleData(single)
                } else {
                    fragment.setSingleData(thatData.canBuys[0])
                }
            }
        }
    }
}
