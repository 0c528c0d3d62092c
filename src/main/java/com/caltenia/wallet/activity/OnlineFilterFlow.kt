package com.caltenia.wallet.activity

import com.caltenia.base.bean.OnLineData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把可能含 null 的 [OnLineData] Flow 过滤为只含非 null 值的 Flow。
 */
class OnlineFilterFlow(
    private val source: Flow<OnLineData?>
) : Flow<OnLineData> {
    override suspend fun collect(collector: FlowCollector<OnLineData>) {
        // Each collect wraps the given collector anew, so collections share no filtering state.
        source.collect(OnlineFilterCollector(collector))
    }
}
