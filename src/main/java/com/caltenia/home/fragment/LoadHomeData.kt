/*
 * Calls the three view model loaders one after another in this order.
 */
package com.caltenia.home.fragment

/**
 * 依次加载地址列表、置顶公告与钱包币种
 */
internal suspend fun loadHomeData(fragment: HomeFragment) {
    fragment.viewModel.getAddressList()
    fragment.viewModel.getNoticeTop()
    fragment.viewModel.findWalletSymbol()
}
