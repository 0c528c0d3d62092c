/*
 * Error handler with a catch-style signature whose empty body emits nothing and does not rethrow.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.OnLineData

import kotlinx.coroutines.flow.FlowCollector

/** 异常直接忽略 */
class OnlineErrorHandler {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<OnLineData>, e: Throwable) {
    }
}
