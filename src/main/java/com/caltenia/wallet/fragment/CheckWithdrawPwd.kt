/*
 * Suspends the caller while the fragment's viewModel checks the given password.
 */
package com.caltenia.wallet.fragment

suspend fun NewWithdrawCypFragment.checkWithdrawPwd(pwd: String) {
    viewModel.checkPwd(pwd)
}
