/*
 * Advances one symbol's K-line list by one bar, stores the list back in the view model's map, and
 * redraws the chart from the whole map.
 */
package com.caltenia.home.fragment

import com.caltenia.base.bean.KLineBean

/**
 * K线更新回调
 */
internal class KLineUpdateCallback(
    private val fragment: HomeFragment,
    private val bean: KLineBean
) : () -> Unit {
    override fun invoke() {
        // Symbols with no entry or an empty list are ignored, and no entry is created.
        fragment.viewModel.kLineMap[bean.symbol]?.let { kLineData ->
            if (kLineData.isNotEmpty()) {
                // 移除最早的一条并追加最新数据
                val list = kLineData.toMutableList()
                // Size stays fixed: 100 bars become 99 here and 100 again after the append.
                list.removeAt(0)
                list.add(bean)
                fragment.viewModel.kLineMap[bean.symbol] = list
                fragment.viewBinding.homeChartRecycler.refKlineData(fragment.viewModel.kLineMap)
            }
        }
    }
}
