/*
 * Stores each emitted transfer fee on the transfer screen, replacing any earlier one.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.TransferFee

import kotlinx.coroutines.flow.FlowCollector

class TransferFeeCollector(private val activity: TransferActivity): FlowCollector<TransferFee> {
    override suspend fun emit(value: TransferFee) {
        activity.transferFee=value
    }
}
