/*
 * Calls three view-model loaders in order: address list, top notice, then wallet symbol.
 */
package com.caltenia.home.fragment

suspend fun loadHomeData(fragment: HomeNewFragment) {
    fragment.viewModel.getAddressList()
    fragment.viewModel.getNoticeTop()
    fragment.viewModel.findWalletSymbol()
}
