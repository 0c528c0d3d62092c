/*
 * Takes a failure cause and does nothing with it, emitting no value to the collector.
 */
package com.caltenia.home.activity.followbet.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Double?>.onUserBalanceError(cause: Throwable) {
    // 请求失败时不更新 userBalanceData
}
