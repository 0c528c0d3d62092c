/*
 * Stores each emitted balance string in the fragment's banlance field, replacing the previous
 * value.
 */
package com.caltenia.contract.fragment

import kotlinx.coroutines.flow.FlowCollector

class BalanceCollector(
    private val fragment: ContractFragment,
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.banlance = value
    }

}
