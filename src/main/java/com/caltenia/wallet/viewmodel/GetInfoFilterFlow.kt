/*
 * Wraps an upstream decrypted-response flow so each collection is filtered through a new
 * GetInfoFilterCollector. Only code-200 responses reach the caller.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetInfoFilterFlow(private val upstream: Flow<CalteNiaDecryptResponse>): Flow<CalteNiaDecryptResponse> {
    override suspend fun collect(collector: FlowCollector<CalteNiaDecryptResponse>) {
        upstream.collect(GetInfoFilterCollector(collector))
    }
}
