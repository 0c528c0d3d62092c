/*
 * Wraps a Deep flow so that each element's persent is set to a / total.element * 100, so 5 of 20
 * gives 25, before one Unit is emitted.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.Deep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class UpDeepPercentFlow(
    private val upstream: Flow<Deep>,
    private val total: Ref.DoubleRef
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UpDeepPercentCollector(collector, total))
    }
}
