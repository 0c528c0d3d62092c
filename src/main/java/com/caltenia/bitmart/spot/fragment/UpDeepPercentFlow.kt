/*
 * Wraps upstream so that each collected item goes through UpDeepPercentCollector with the shared
 * total reference; work starts only when collect is called.
 */
package com.caltenia.bitmart.spot.fragment

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INAPPLICABLE_JVM_NAME")
internal class UpDeepPercentFlow(
    private val upstream: Flow<Any?>, private val total: Ref.DoubleRef
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UpDeepPercentCollector<Any?>(collector, total))
    }
}
