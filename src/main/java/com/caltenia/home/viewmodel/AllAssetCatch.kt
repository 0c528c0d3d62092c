/*
 * Catch handler for the total-asset string flow; its empty body emits nothing.
 */
package com.caltenia.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.allAssetCatch(e: Throwable) {

}
