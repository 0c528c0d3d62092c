/*
 * Empty handler for rate failures: emits no value and rethrows nothing.
 */
package com.caltenia.wallet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getRateErrorHandler(collector: FlowCollector<Double>, e: Throwable) {

}
