/*
 * Stores each emitted balance string, parsed to a Double, on the transfer screen.
 */
package com.caltenia.wallet.activity

import kotlinx.coroutines.flow.FlowCollector

class TransferBalanceCollector(private val activity: TransferActivity): FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.balance=value.toDouble()
    }
}
