/*
 * When the top-up success dialog closes, this hides the buy popup, reloads the coin data for the
 * current id and refreshes the record fragment.
 */
package com.caltenia.home.activity.newcoin

// 补仓成功 Dismiss 动作
class NewCoinRebuyDismissAction(
    private val activity: NewCoinManagerDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.newCoinBuyPopView?.dismiss()
        activity.viewModel.getNewCoinData(activity.newCoinId)
        activity.recordFragment.refshData()
    }
}
