/*
 * Launches, in the fragment's lifecycle scope, a refresh that waits three seconds and then reloads
 * recent data plus the current and history lists.
 */
package com.caltenia.contract.options.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OptionsFragmentLotteryRefreshLauncher(
    private val fragment: OptionsFragment
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.lifecycleScope.launch {
            delay(3 * 1000L)

            //股票未开盘 时间没开 不走下面
            if (fragment.symbolBean?.isTrade != 0) {
                // A null symbolBean also passes the isTrade check, so the refresh runs with an
                // empty symbol.
                fragment.getRecentlyData(fragment.symbolBean?.symbol ?: "")
                fragment.optionsCurrentFragment.getListData()
                fragment.optionsHistoryFragment.getListData()
            }
        }


    }
}
