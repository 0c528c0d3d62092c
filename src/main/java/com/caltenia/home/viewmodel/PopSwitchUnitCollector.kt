package com.caltenia.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless singleton, so one instance can serve every collection; emitted values are discarded.
 */
object PopSwitchUnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted value is not used.
    }
}
