/*
 * Suspending extension that asks the fragment's view model to fetch the balance.
 */
package com.caltenia.contract.options.fragment

internal suspend fun SecondsFragment.loadBalance() {
    viewModel.getBalance()
}
