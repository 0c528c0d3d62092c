/*
 * Handles the results of a fund-password check for the third-party withdraw fragment. When the
 * freeze feature is on and exactly five wrong attempts are reported, it shows a dialog whose
 * button closes the activity; any other result passes the count to the password popup.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.R
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.views.SingleTipsDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class VerifyFundPwdCollector(private val fragment: NewWithdrawThirdFragment) : FlowCollector<CheckPwdData> {
    override suspend fun emit(it: CheckPwdData) {
        if (it.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
            SingleTipsDialogFragment(
                fragment.getString(R.string.wallet_freezing_mechanism),
                fragment.getString(R.string.base_freez_tips),
                fragment.getString(R.string.base_understand),
                {
                    fragment.activity?.finish()
                }
            ).show(fragment.childFragmentManager, fragment.requireContext().toString())
        } else {
            // The popup is nullable, so the count is dropped when the fragment holds no popup.
            fragment.verifyFundPwdPopupView?.setError(it.wrongFundPwdCount)
        }
    }
}
