/*
 * Suspends while the fragment's view model runs checkPwd on the given string; PwdSubmitHandler
 * launches it.
 */
package com.caltenia.wallet.fragment

suspend fun checkPwdCoroutine(fragment: NewCypDepositFragment, s: String) {
	fragment.viewModel.checkPwd(s)
}
