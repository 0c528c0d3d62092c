/*
 * Adapter that passes non-null OnLineData to a downstream collector, narrowing the nullable type.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.OnLineData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 丢弃为 null 的 emit，其余交给下游。
 */
class OnlineFilterCollector(
    private val downstream: FlowCollector<OnLineData>
) : FlowCollector<OnLineData?> {
    override suspend fun emit(value: OnLineData?) {
        if (value != null) {
            // The null check smart-casts value, so it goes through as non-null OnLineData.
            downstream.emit(value)
        }
    }
}
