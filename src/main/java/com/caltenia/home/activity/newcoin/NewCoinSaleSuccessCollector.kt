/*
 * Shows a transaction-success dialog each time the sale flow emits, without showing the emitted
 * text. Closing the dialog runs NewCoinSaleDismissAction, which hides the sale popup and reloads
 * the page data.
 */
package com.caltenia.home.activity.newcoin

import com.caltenia.base.R
import com.caltenia.base.views.CustomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// 出售成功消息收集器
class NewCoinSaleSuccessCollector(
    private val activity: NewCoinManagerDetailActivity,
    private val scope: CoroutineScope
) : FlowCollector<String> {

    /**
     * The subtitle is left empty, and the fragment tag is the collecting scope's string form.
     */
    override suspend fun emit(value: String) {
        CustomDialogFragment(
            R.drawable.icon_dialog_success,
            activity.getString(R.string.base_transaction_success),
            "",
            activity.getString(R.string.base_leave),
            cancelAction = NewCoinSaleDismissAction(activity)
        ).show(activity.supportFragmentManager, scope.toString())
    }
}
