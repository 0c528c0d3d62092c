/*
 * Adds a filtering operator to decrypted response flows: collecting the returned flow collects the
 * source through AddressListFilterCollector, so only code-200 responses reach the caller.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<CalteNiaDecryptResponse>.addressListFilterFlow(): Flow<CalteNiaDecryptResponse> {
    return AddressListFilterFlow(this)
}
class AddressListFilterFlow(private val addressList: Flow<CalteNiaDecryptResponse>) : Flow<CalteNiaDecryptResponse> {
    override suspend fun collect(collector: FlowCollector<CalteNiaDecryptResponse>) {
        // Each collect call starts a fresh collection of the source.
        addressList.collect(AddressListFilterCollector(collector))
    }

}
