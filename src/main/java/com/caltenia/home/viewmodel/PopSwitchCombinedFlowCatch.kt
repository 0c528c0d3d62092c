/*
 * On a Unit collector, the Throwable is accepted and dropped without emitting Unit.
 */
package com.caltenia.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.popSwitchCombinedFlowCatch(e: Throwable) {
    // Errors are ignored.
}
