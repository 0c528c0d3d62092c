/*
 * Acts on a fund-password check result. At five wrong attempts, with the freeze flag on, it shows
 * a freeze dialog whose button finishes the activity. Otherwise it passes the wrong-attempt count
 * to the password popup.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.views.SingleTipsDialogFragment

import kotlinx.coroutines.flow.FlowCollector

internal class CheckPwdFlowCollector(
    private val fragment: NewWithdrawCypFragment
) : FlowCollector<CheckPwdData> {
    override suspend fun emit(it: CheckPwdData) {
        // Only a count of exactly 5 opens the dialog; any other count goes to the popup's error
        // display.
        if (it.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
            SingleTipsDialogFragment(
                fragment.getString(R.string.wallet_freezing_mechanism),
                fragment.getString(R.string.base_freez_tips),
                fragment.getString(R.string.base_understand),
                FinishActivityAction(fragment)
            ).show(fragment.childFragmentManager, fragment.requireContext().toString())
        } else {
            fragment.verifyFundPwdPopupView?.setError(it.wrongFundPwdCount)
        }
    }
}
