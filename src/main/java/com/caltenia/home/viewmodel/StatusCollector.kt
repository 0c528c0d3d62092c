package com.caltenia.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting into this only runs the upstream for its side effects; it keeps no state.
 */
object StatusCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted value is not used.
    }
}
