/*
 * When the purchase-success dialog closes, this hides the buy popup, reloads the coin data for the
 * current id and refreshes the record fragment.
 */
package com.caltenia.home.activity.newcoin

// 购买成功 Dismiss 动作
class NewCoinBuyDismissAction(
    private val activity: NewCoinManagerDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.newCoinBuyPopView?.dismiss()
        activity.viewModel.getNewCoinData(activity.newCoinId)
        activity.recordFragment.refshData()
    }
}
