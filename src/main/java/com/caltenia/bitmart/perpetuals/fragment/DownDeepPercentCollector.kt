package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.Deep

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class DownDeepPercentCollector(
    private val collector: FlowCollector<Unit>,
    private val total: Ref.DoubleRef
) : FlowCollector<Deep> {
    /**
     * Reads total.element on every item. Changing the total mid-collection changes later
     * percentages.
     */
    override suspend fun emit(value: Deep) {
        // share of this level's amount in the total, in percent
        value.persent = value.a.toDouble() / total.element * 100
        collector.emit(Unit)
    }
}
