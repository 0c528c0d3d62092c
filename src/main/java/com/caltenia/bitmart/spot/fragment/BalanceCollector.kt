/*
 * Stores each emitted balance on the fragment, then calls switchBuySale and setMinAmount in that
 * order.
 */
package com.caltenia.bitmart.spot.fragment

import kotlinx.coroutines.flow.FlowCollector

class BalanceCollector(
    private val fragment: SpotFragment
) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        fragment.balance = value
        fragment.switchBuySale()
        fragment.setMinAmount()
    }
}
