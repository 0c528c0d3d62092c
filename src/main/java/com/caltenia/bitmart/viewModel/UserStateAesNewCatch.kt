package com.caltenia.bitmart.viewModel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Empty body: the error is dropped and nothing is emitted.
 */
suspend fun getUserStateAesNewCatch(
    collector: FlowCollector<CalteNiaDecryptResponse>,
    e: Throwable
) {
}
