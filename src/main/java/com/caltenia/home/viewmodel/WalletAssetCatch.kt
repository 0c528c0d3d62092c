/*
 * Catch handler for the wallet asset flow; its empty body emits nothing.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.SymbolBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<SymbolBean>>.walletAssetCatch(e: Throwable) {

}
