/*
 * Requests the account balance through the fragment's view model, with no arguments.
 */
package com.caltenia.contract.options.fragment

suspend fun OptionsFragment.loadBalance() {
    viewModel.getBalance()
}
