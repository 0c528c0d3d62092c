/*
 * Passes a decrypted response downstream only when its code is 200. Any other code is dropped
 * without notice, so downstream never sees those responses.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetInfoFilterCollector(private val downstream: FlowCollector<CalteNiaDecryptResponse>) :
    FlowCollector<CalteNiaDecryptResponse> {
    override suspend fun emit(value: CalteNiaDecryptResponse) {
        if (value.code == 200) {
            downstream.emit(value)
        }
    }
}
