package com.caltenia.bitmart.viewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Empty body: a throwable passed here is neither emitted nor rethrown.
 */
suspend fun commitReportCatch(collector: FlowCollector<String>, e: Throwable) {
}
