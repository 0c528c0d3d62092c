/*
 * Refreshes the chart data of the home chart list when invoked.
 */
package com.caltenia.home.fragment

/**
 * 图表刷新回调
 */
internal class ChartsRefreshCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewBinding.homeChartRecycler.refChartData()
    }
}
