/*
 * Runs when a buy amount is confirmed, and starts the view-model buy call in the activity's
 * lifecycle scope.
 */
package com.caltenia.home.activity.newcoin

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// 买入回调
class NewCoinBuyCallback(
    private val activity: NewCoinManagerDetailActivity
) : (String) -> Unit {
    override fun invoke(numberOfMenu: String) {
        activity.lifecycleScope.launch {
            // newCoinId must be set by this time, or the !! throws inside the launched coroutine.
            activity.viewModel.buyNewCoin(activity.newCoinId!!, numberOfMenu)
        }
    }
}
