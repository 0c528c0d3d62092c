/*
 * Swallows a Throwable on a LotteryResultData collector, emitting no replacement value.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.LotteryResultData

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LotteryResultData>.lotteryCatch(e: Throwable) {
    // Errors are ignored.
}
