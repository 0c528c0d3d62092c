/*
 * Turns each purchase-period update into a countdown of the seconds left in the open period and
 * passes it to setTimeDown. The lambda handed over waits 3 seconds on the fragment's lifecycle
 * scope. It then reloads recent data and both order lists, unless symbolBean is present with
 * isTrade equal to 0.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.BuyOptionPeriodBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 购买期数收集器
 * 
 * 负责处理购买期数更新：
 * - 计算倒计时
 * - 开启倒计时
 * - 进行后续处理（刷新数据）
 */
internal class PeriodCollector(
    private val fragment: BinaryOptionsFragment
) : FlowCollector<BuyOptionPeriodBean> {
    
    override suspend fun emit(data: BuyOptionPeriodBean) {
        LogUtils.e("数据====$data")
        val opening = data.opening
        val currentTimeMillis = System.currentTimeMillis()
        val openTime: Long = opening.openTime
        val diff: Long = currentTimeMillis - openTime
        var secondDiff: Long = 0
        // timeGap is in seconds and the times in milliseconds. With timeGap 60 and 15 500 ms
        // elapsed, (60000 − 15500) / 1000 truncates to 44. Once the gap has passed, the countdown
        // stays 0.
        if (diff < opening.timeGap * 1000) {
            secondDiff = (opening.timeGap * 1000 - diff) / 1000
        }

        fragment.setTimeDown(secondDiff.toInt(), fragment.lifecycleScope, {
            fragment.lifecycleScope.launch {
                delay(3000)
                // This is equivalent to symbolBean?.isTrade != 0; a null symbolBean refreshes with
                // an empty symbol.
                if (fragment.symbolBean == null || (fragment.symbolBean != null && fragment.symbolBean?.isTrade != 0)) {
                    fragment.getRecentlyData(fragment.symbolBean?.symbol ?:"")
                    fragment.optionsCurrentFragment.getListData()
                    fragment.optionsHistoryFragment.getListData()
                }
            }
        })
    }
}
