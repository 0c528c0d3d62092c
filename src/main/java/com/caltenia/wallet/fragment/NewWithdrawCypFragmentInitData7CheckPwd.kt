package com.caltenia.wallet.fragment

/**
 * Callers need a coroutine, since this is a suspend function.
 */
suspend fun NewWithdrawCypFragment.initData7CheckPwd(pwd: String) {
    viewModel.checkPwd(pwd)
}
