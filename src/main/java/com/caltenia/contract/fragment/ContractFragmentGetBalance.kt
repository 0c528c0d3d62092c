/*
 * Suspending fragment shortcut that asks the view model for the balance.
 */
package com.caltenia.contract.fragment

suspend inline fun ContractFragment.getBalance() {
    viewModel.getBalance()
}
