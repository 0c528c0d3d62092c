/*
 * Empty handler for password-check failures: emits nothing to the collector and rethrows nothing.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.CheckPwdData
import com.caltenia.base.bean.CalteNiaResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun checkPwdErrorHandler(collector: FlowCollector<CalteNiaResponse<CheckPwdData>>, e: Throwable) {

}
