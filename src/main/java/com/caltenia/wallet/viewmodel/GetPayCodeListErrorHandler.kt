/*
 * Empty handler for pay-code list failures: emits nothing and rethrows nothing.
 */
package com.caltenia.wallet.viewmodel

import com.caltenia.base.bean.ThirdBankInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun getPayCodeListErrorHandler(collector: FlowCollector<List<ThirdBankInfoBean>>, e: Throwable) {

}
