package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits no fallback response; after an error, downstream sees completion without a value.
 */
suspend fun FlowCollector<CalteNiaDecryptResponse>.popSwitchInfoFlowCatch(e: Throwable) {
    // Errors are ignored.
}
