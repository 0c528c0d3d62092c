/*
 * Wraps a downstream collector so that any response whose code is not 200 is dropped silently
 * while collection goes on.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import kotlinx.coroutines.flow.FlowCollector

// Passes on only responses with code 200.
class AddressListFilterCollector(private val collector: FlowCollector<CalteNiaDecryptResponse>) :
    FlowCollector<CalteNiaDecryptResponse> {
    override suspend fun emit(value: CalteNiaDecryptResponse) {
        // A dropped value raises no error and ends nothing.
        if (value.code == 200) {
            collector.emit(value)
        }
    }

}
