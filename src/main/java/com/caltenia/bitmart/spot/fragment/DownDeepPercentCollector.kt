/*
 * Sets each Deep level's persent as its share of the shared total, then signals downstream with
 * one Unit per level.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.bean.Deep

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// 按总量计算每档深度的占比, 然后向下游发出 Unit
@Suppress("INAPPLICABLE_JVM_NAME")
internal class DownDeepPercentCollector<T>(
    private val downstream: FlowCollector<Unit>, private val total: Ref.DoubleRef
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as Deep
        // Total is read at each emit; for example, a of 5 with a total of 20 gives 25.0.
        it.persent = it.a.toDouble() / total.element * 100
        downstream.emit(Unit)
    }
}
