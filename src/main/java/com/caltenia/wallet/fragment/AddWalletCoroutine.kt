/*
 * Logs the deposit address, then suspends while the fragment's view model submits rechargePostBean
 * through addWallet.
 */
package com.caltenia.wallet.fragment

import android.util.Log

suspend fun addWalletCoroutine(fragment: NewCypDepositFragment) {
	Log.e("TAG", "address: ${fragment.rechargePostBean.address}")
	fragment.viewModel.addWallet(fragment.rechargePostBean)
}
