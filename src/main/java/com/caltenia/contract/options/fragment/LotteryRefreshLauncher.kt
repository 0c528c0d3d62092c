/*
 * Starts a coroutine on the fragment's lifecycleScope that waits three seconds, then reloads
 * recent bets and the current and history option lists.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BinaryOptionsFragment 内部处理类 - LotteryRefreshLauncher
 */
internal class LotteryRefreshLauncher(private val fragment: BinaryOptionsFragment) : () -> Unit {
    override fun invoke() {
        // 3秒后刷新一次当前开奖
        fragment.lifecycleScope.launch {
            delay(3000)
            // Skipped only when isTrade is 0; a null symbolBean still refreshes.
            if (fragment.symbolBean?.isTrade == 0) return@launch
            fragment.getRecentlyData(fragment.symbolBean?.symbol ?: "")  //获取最近下注
            //刷新期权持仓和历史
            fragment.optionsCurrentFragment.getListData()
            fragment.optionsHistoryFragment.getListData()
        }
    }
}
