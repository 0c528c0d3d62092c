/*
 * Empty handler for decrypted-info failures: emits nothing and rethrows nothing.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getInfoErrorHandler(collector: FlowCollector<CalteNiaDecryptResponse>, e: Throwable) {

}
