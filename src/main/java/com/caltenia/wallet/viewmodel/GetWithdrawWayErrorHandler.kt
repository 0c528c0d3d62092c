/*
 * A catch handler for the withdraw-way flow that ignores both the collector and the error, so it
 * emits nothing further.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.NewDepositThirdWayBean
import kotlinx.coroutines.flow.FlowCollector

internal class GetWithdrawWayErrorHandler : suspend (FlowCollector<List<NewDepositThirdWayBean>>, Throwable) -> Unit {
    // Errors of the flow are swallowed.
    override suspend fun invoke(collector: FlowCollector<List<NewDepositThirdWayBean>>, e: Throwable) {
    }
}
