/*
 * Turns each fund-password check result into either a withdrawal-freeze dialog or a wrong-attempt
 * error.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.views.SingleTipsDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class CheckPwdCollector(private val activity: WithDrawUsdtActivity) : FlowCollector<CheckPwdData> {
    override suspend fun emit(value: CheckPwdData) {
        // The freeze dialog appears only at exactly five wrong entries with the flag enabled, and
        // its button finishes the activity; any other count, e.g. 3, goes to the popup's error
        // display, skipped when the popup is null.
        if (value.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
            SingleTipsDialogFragment(
                activity.getString(R.string.wallet_freezing_mechanism),
                activity.getString(R.string.base_freez_tips),
                activity.getString(R.string.base_understand)) { activity.finish() }
                .show(activity.supportFragmentManager, "$activity")
        } else activity.verifyFundPwdPopupView?.setError(value.wrongFundPwdCount)
    }
}
