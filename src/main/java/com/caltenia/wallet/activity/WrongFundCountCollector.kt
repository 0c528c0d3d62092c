/*
 * Handles a failed fund-password check by showing a freeze notice or passing the wrong-attempt
 * count to the password popup.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.views.SingleTipsDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class WrongFundCountCollector(private val activity: WithDrawByBankActivity) : FlowCollector<CheckPwdData> {
    override suspend fun emit(value: CheckPwdData) {
        // Only a count of exactly 5 with the freeze switch on shows the notice, whose button
        // closes the screen; every other count, e.g. 4 or 6, goes to setError, and nothing shows
        // if the popup is null.
        if (value.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
            val title: String = activity.getString(R.string.wallet_freezing_mechanism)
            val tips: String = activity.getString(R.string.base_freez_tips)
            val ensure: String = activity.getString(R.string.base_understand)
            SingleTipsDialogFragment(
                title,
                tips,
                ensure,
                { activity.finish() }).show(activity.supportFragmentManager, activity.toString())
        } else {
            activity.verifyFundPwdPopupView?.setError(value.wrongFundPwdCount)
        }
    }
}
