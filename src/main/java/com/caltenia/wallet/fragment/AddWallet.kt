/*
 * Logs the request body's address, then hands that same body from the fragment to its view model's
 * addWallet.
 */
package com.caltenia.wallet.fragment

import android.util.Log

/**
 * 添加钱包
 *
 * @param fragment
 */
private suspend fun addWallet(fragment: NewCypDepositFragment) {
    Log.e("TAG", "address: ${fragment.rechargePostBean.address}")
    fragment.viewModel.addWallet(fragment.rechargePostBean)
}
