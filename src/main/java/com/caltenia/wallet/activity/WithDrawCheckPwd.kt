/*
 * Forwards the entered fund password to the activity's view model for checking.
 */
package com.caltenia.wallet.activity

internal suspend fun WithDrawUsdtActivity.checkPwd(psw: String) {
    viewModel.checkPwd(psw)
}
