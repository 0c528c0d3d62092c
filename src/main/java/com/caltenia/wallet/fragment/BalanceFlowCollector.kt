/*
 * Parses each emitted balance string, stores it on the fragment, and rewrites the
 * available-balance label with the selected coin's symbol, rounded to the selected network's
 * scale.
 */
package com.caltenia.wallet.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the wallet balance and shows it with the selected coin's symbol.
 */
internal class BalanceFlowCollector(
    private val fragment: NewWithdrawCypFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.balance = value.toDouble()
        val symbol = fragment.selectCoinAdapter.selectBean?.symbolType
        val balance = fragment.balance
        // Falls back to 8 decimals when no network is selected.
        val scale = fragment.selectDot?.scale ?: 8
        fragment.viewBinding.tvUse.text =
            "\u200e${fragment.getString(com.caltenia.base.R.string.base_available)}\u200e " +
                    "${com.caltenia.base.util.MathUtil.roundByScaleSAndGlobal(balance, scale)} $symbol"
    }
}
