package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.Deep

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class UpDeepPercentCollector(
    private val collector: FlowCollector<Unit>,
    private val total: Ref.DoubleRef
) : FlowCollector<Deep> {
    /**
     * Example: a of 25 with total 200 sets persent 12.5. A total of 0 gives Infinity or NaN.
     */
    override suspend fun emit(value: Deep) {
        // share of this level's amount in the total, in percent
        value.persent = value.a.toDouble() / total.element * 100
        collector.emit(Unit)
    }
}
