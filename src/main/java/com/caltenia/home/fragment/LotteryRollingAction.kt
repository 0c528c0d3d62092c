/*
 * Launches playLottery in the fragment's lifecycle scope when the lucky pan dialog starts rolling.
 */
package com.caltenia.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LotteryRollingAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.lifecycleScope.launch { homeFragment.viewModel.playLottery() }
    }
}
