/*
 * Suspending extension that asks the fragment's view model for the balance.
 */
package com.caltenia.contract.options.fragment

private suspend fun BinaryOptionsFragment.fetchBalance() {
    viewModel.getBalance()
}
