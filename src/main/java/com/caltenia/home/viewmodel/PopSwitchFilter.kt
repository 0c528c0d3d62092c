/*
 * Wraps an upstream response flow. Each collect subscribes to that flow anew and passes matching
 * responses on to the downstream collector.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.CalteNiaDecryptResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PopSwitchFilter(
    private val noticeAdapterFilter: Flow<CalteNiaDecryptResponse>
) : Flow<CalteNiaDecryptResponse> {

    /**
     * 只传递 code 为 200 的响应
     */
    override suspend fun collect(collector: FlowCollector<CalteNiaDecryptResponse>) {
        // Other responses are dropped silently, so downstream may receive no items at all.
        noticeAdapterFilter.collect { value ->
            if (value.code== 200)collector.emit(value)
        }
    }
}
