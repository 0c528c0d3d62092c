/*
 * Stores each emitted rate on the bank withdraw activity, changing no view.
 */
package com.caltenia.wallet.activity

import kotlinx.coroutines.flow.FlowCollector

class RateBeanCollector(private val activity: WithDrawByBankActivity) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        activity.rate = value
    }
}
