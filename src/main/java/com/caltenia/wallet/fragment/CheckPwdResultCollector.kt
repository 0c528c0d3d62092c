/*
 * Handles each password check result. When the wrong-attempt count is exactly 5 and the
 * enableChangeFundPasswdFreezeWithdraw flag is on, it shows a freeze tips dialog whose button
 * closes the activity. On every emission it also passes the count to the password popup, if one is
 * open, through setError.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.views.SingleTipsDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CheckPwdResultCollector(
	private val fragment: NewCypDepositFragment,
	private val scope: CoroutineScope
) : FlowCollector<CheckPwdData> {
	override suspend fun emit(value: CheckPwdData) {
		// The test is equality, not >=, so the dialog appears only on the emission whose count is
		// 5; a count of 6 would not show it again.
		if (value.wrongFundPwdCount == 5 && enableChangeFundPasswdFreezeWithdraw) {
			SingleTipsDialogFragment(
				fragment.getString(R.string.wallet_freezing_mechanism),
				fragment.getString(R.string.base_freez_tips),
				fragment.getString(R.string.base_understand),
				FreezeTipsAction(fragment),
			).show(fragment.childFragmentManager, scope.toString())
		}
		fragment.verifyFundPwdPopupView?.setError(value.wrongFundPwdCount)
	}
}
