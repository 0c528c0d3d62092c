/*
 * Turns each buy result emitted by a flow into a success dialog, and the emitted text only
 * triggers it. Which dialog appears depends on the symbol data already loaded into the activity.
 * The close action of each dialog hides the buy popup and reloads the page data.
 */
package com.caltenia.home.activity.newcoin

import com.caltenia.base.R
import com.caltenia.base.views.CustomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// 购买/补仓结果消息收集器
class NewCoinBuyResultCollector(
    private val activity: NewCoinManagerDetailActivity,
    private val scope: CoroutineScope
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // A null symbol bean or a null holding counts as a first purchase, which shows the
        // order-success title and tip. Any existing holding means a top-up, which gets an empty
        // subtitle. Both dialogs use the scope's toString as the fragment tag.
        if (activity.newCoinSymbolBean?.userHoldBean == null) {
            // 购买成功分支
            CustomDialogFragment(
                R.drawable.icon_dialog_success,
                activity.getString(R.string.base_new_coin_order_success),
                activity.getString(R.string.base_new_coin_order_success_tip),
                activity.getString(R.string.base_leave),
                cancelAction = NewCoinBuyDismissAction(activity)
            ).show(activity.supportFragmentManager, scope.toString())
        } else {
            // 补仓成功分支
            CustomDialogFragment(
                R.drawable.icon_dialog_success,
                activity.getString(R.string.base_rebuy_success),
                "",
                activity.getString(R.string.base_leave),
                cancelAction = NewCoinRebuyDismissAction(activity)
            ).show(activity.supportFragmentManager, scope.toString())
        }
    }
}
