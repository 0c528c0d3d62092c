/*
 * For each emitted period, shows the opening issue number and starts a countdown for the time left
 * in the gap. When the countdown ends, it reloads recent data and, for type 1, the list.
 */
package com.caltenia.contract.fragment

import androidx.lifecycle.lifecycleScope
import com.caltenia.base.bean.BuyOptionPeriodBean
import kotlinx.coroutines.flow.FlowCollector

class BuyOptionPeriodCollector(
    private val fragment: ContractFragment,
): FlowCollector<BuyOptionPeriodBean> {

    override suspend fun emit(value: BuyOptionPeriodBean) {
        val opening= value.opening
        fragment.viewBinding.symbolTopView.setIssueNumber(opening.issue.toString())
        // Elapsed milliseconds since openTime. For example, timeGap 60 with 15,000 ms elapsed
        // gives (60,000 - 15,000) / 1000 = 45 seconds.
        val gapMillis = System.currentTimeMillis() - opening.openTime
        // seconds remaining in the current gap, 0 once it has passed
        val holdGapTime = if (gapMillis < opening.timeGap * 1000) {
            ((opening.timeGap * 1000 - gapMillis) / 1000)
        } else 0L
        fragment.viewBinding.symbolTopView.setTimeDown(holdGapTime.toInt(),fragment.lifecycleScope){
            // An empty symbol is passed when no symbolBean is selected.
            val symbol = fragment.symbolBean?.symbol ?: ""
            fragment.getRecentlyData(symbol)
            if (fragment.type==1) {
                fragment.getListData()
            }
        }
    }

}
