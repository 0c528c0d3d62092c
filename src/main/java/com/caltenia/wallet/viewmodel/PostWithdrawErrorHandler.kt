/*
 * A catch handler for the withdraw-post flow that ignores both the collector and the error, so it
 * emits nothing further.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.ChannelPayBean
import kotlinx.coroutines.flow.FlowCollector

internal class PostWithdrawErrorHandler : suspend (FlowCollector<ChannelPayBean>, Throwable) -> Unit {
    // Errors of the flow are swallowed.
    override suspend fun invoke(collector: FlowCollector<ChannelPayBean>, e: Throwable) {
    }
}
