/*
 * Turns a Deep flow into a Unit flow: each element's persent becomes a divided by total.element
 * times 100, and then one Unit is emitted.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.Deep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class DownDeepPercentFlow(
    private val upstream: Flow<Deep>,
    private val total: Ref.DoubleRef
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(DownDeepPercentCollector(collector, total))
    }
}
