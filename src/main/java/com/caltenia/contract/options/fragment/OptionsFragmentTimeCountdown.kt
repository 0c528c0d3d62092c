/*
 * Turns an emitted period's opening into the seconds left and starts the fragment's countdown with
 * that value. The callback passed to setTimeDown waits three seconds, then reloads recent data and
 * both order lists, unless the symbol is present with isTrade 0.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.bean.OptionIssueBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OptionsFragmentTimeCountdown(private val optionsFragment: OptionsFragment) : FlowCollector<BuyOptionPeriodBean> {
    override suspend fun emit(value: BuyOptionPeriodBean) {
        val time: OptionIssueBean = value.opening
        var down = System.currentTimeMillis() - time.openTime
        // Example: openTime 10 s ago and timeGap 30 gives (30000 - 10000) / 1000 = 20. An elapsed
        // time at or past the gap gives 0.
        if (down < (time.timeGap * 1000)) {
            down = (time.timeGap * 1000) - down
            down /= 1000
        } else {
            down = 0
        }
        optionsFragment.setTimeDown(down.toInt(), optionsFragment.lifecycleScope) { //取当前页签的数据
            optionsFragment.lifecycleScope.launch {
                delay(3000)
                if (optionsFragment.symbolBean == null || optionsFragment.symbolBean!!.isTrade != 0) {
                    optionsFragment.getRecentlyData(optionsFragment.symbolBean?.symbol ?: "")
                    optionsFragment.optionsCurrentFragment.getListData()
                    optionsFragment.optionsHistoryFragment.getListData()
                }
            }
        }
    }
}
