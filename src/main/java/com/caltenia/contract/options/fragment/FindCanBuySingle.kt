/*
 * Passes the current symbol to the view model's findCanBuySingle, using an empty string when no
 * symbol bean is set.
 */
package com.caltenia.contract.options.fragment

suspend fun OptionsFragment.findCanBuySingle() {
    viewModel.findCanBuySingle(symbolBean?.symbol ?: "")
}
