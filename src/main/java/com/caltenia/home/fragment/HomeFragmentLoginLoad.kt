/*
 * Calls the view model for the address list, top notice and wallet symbol.
 */
package com.caltenia.home.fragment

suspend fun HomeFragment.loadAfterLogin() {
    viewModel.getAddressList()
    viewModel.getNoticeTop()
    viewModel.findWalletSymbol()
}
