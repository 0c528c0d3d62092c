/*
 * Suspends to fetch the fund-password check result from the activity's view model, then hands it
 * to the verifier with WithdrawVerifiedAction as the follow-up callback.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.util.KtUtils

class VerifyFundPwdTask(private val activity: SymbolDetailActivity) {
    suspend fun run() {
        val checkPwdData = activity.viewModel.checkPwd()
        KtUtils.verifyFundPwd(activity, activity.supportFragmentManager, checkPwdData, WithdrawVerifiedAction(activity))
    }
}
