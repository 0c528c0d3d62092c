/*
 * Stores the emitted spot balance on the fragment, then calls switchBuySale. Unlike the main
 * balance, it does not call setMinAmount.
 */
package com.caltenia.bitmart.spot.fragment

import kotlinx.coroutines.flow.FlowCollector

class SpotBalanceCollector(
    private val fragment: SpotFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.spotBalance = value
        fragment.switchBuySale()
    }
}
