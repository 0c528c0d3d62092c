/*
 * Runs when a sale price is confirmed, and starts the view-model sell call in the activity's
 * lifecycle scope.
 */
package com.caltenia.home.activity.newcoin

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// 出售回调
class NewCoinSellCallback(
    private val activity: NewCoinManagerDetailActivity
) : (String) -> Unit {
    override fun invoke(price: String) {
        activity.lifecycleScope.launch {
            // newCoinId must already be set, or the !! throws inside the coroutine.
            activity.viewModel.sellNewCoin(activity.newCoinId!!, price)
        }
    }
}
