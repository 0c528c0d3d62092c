/*
 * Launches playLottery in the fragment's lifecycle scope; serves as the nine-turn popup's start
 * action.
 */
package com.caltenia.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LotteryStartAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.lifecycleScope.launch { homeFragment.viewModel.playLottery() }
    }
}
