/*
 * Requests the time gap for the selected symbol from the view model.
 */
package com.caltenia.contract.options.fragment

private suspend fun BinaryOptionsFragment.fetchTimeGapSingle() {
    // With no symbol selected, an empty string is passed instead.
    val symbol = symbolBean?.symbol ?: ""
    viewModel.getTimeGapSingle(symbol)
}
