package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * No replacement CalteNiaDecryptResponse is emitted; the error ends here instead of reaching the
 * collector.
 */
suspend fun FlowCollector<CalteNiaDecryptResponse>.statusAddressFlowCatch(e: Throwable) {
    // Errors are ignored.
}
