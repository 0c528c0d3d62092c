/*
 * Accepts a Throwable on a Unit collector, returning without emitting or rethrowing.
 */
package com.caltenia.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.statusCatch(e: Throwable) {
    // Errors are ignored.
}
