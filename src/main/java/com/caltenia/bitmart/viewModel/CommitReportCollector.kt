package com.caltenia.bitmart.viewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Discards every value, so collecting with it only drives the flow.
 */
object CommitReportCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {

    }
}
