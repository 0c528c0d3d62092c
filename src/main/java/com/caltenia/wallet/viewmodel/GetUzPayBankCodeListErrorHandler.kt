/*
 * A catch handler for the UzPay bank code list flow that ignores both the collector and the error,
 * so it emits nothing further.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.ThirdBankInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class GetUzPayBankCodeListErrorHandler : suspend (FlowCollector<List<ThirdBankInfoBean>>, Throwable) -> Unit {
    // Errors of the flow are swallowed.
    override suspend fun invoke(collector: FlowCollector<List<ThirdBankInfoBean>>, e: Throwable) {
    }
}
