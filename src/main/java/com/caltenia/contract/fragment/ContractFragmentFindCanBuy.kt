/*
 * Queries findCanBuy for the current symbol, defaulting to BTC/USDT.
 */
package com.caltenia.contract.fragment

suspend inline fun ContractFragment.findCanBuy() {
    val symbol = symbolBean?.symbol ?: "BTC/USDT"
    viewModel.findCanBuy(symbol)
}
