package com.caltenia.home.fragment

class LoginEventLoader(private val owner: HomeNewFragment) {

    /**
     * Reloads the addresses, the top notice and the wallet symbols after a login event.
     */
    suspend fun run() {
        // The three calls run in this order on the caller's coroutine.
        owner.viewModel.getAddressList()
        owner.viewModel.getNoticeTop()
        owner.viewModel.findWalletSymbol()
    }
}
