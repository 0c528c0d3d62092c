/*
 * Adds a filtering operator to decrypted info flows: collecting the returned flow collects the
 * source through InfoFilterCollector, so only code-200 responses get through.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<CalteNiaDecryptResponse>.infoFilterFlow(): Flow<CalteNiaDecryptResponse> {
    return InfoFilterFlow(this)
}
class InfoFilterFlow(private val info: Flow<CalteNiaDecryptResponse>) : Flow<CalteNiaDecryptResponse> {
    override suspend fun collect(collector: FlowCollector<CalteNiaDecryptResponse>) {
        // Each collect call starts a fresh collection of the source.
        info.collect(InfoFilterCollector(collector))
    }

}
