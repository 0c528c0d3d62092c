/*
 * Empty handler for symbol-list failures: emits nothing and rethrows nothing.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.SymbolBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun findWalletSymbolErrorHandler(collector: FlowCollector<List<SymbolBean>>, e: Throwable) {

}
