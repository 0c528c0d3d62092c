/*
 * When the sale-success dialog closes, this hides the sale popup, reloads the coin data for the
 * current id and refreshes the record fragment.
 */
package com.caltenia.home.activity.newcoin

// 出售成功 Dismiss 动作
class NewCoinSaleDismissAction(
    private val activity: NewCoinManagerDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.newCoinSalePopView?.dismiss()
        activity.viewModel.getNewCoinData(activity.newCoinId)
        activity.recordFragment.refshData()
    }
}
