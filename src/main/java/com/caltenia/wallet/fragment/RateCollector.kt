/*
 * Pushes each emitted rate to the withdraw view as Double.toString text, with no rounding or
 * formatting.
 */
package com.caltenia.wallet.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * 汇率收集，写到thirdWithdrawView
 */
internal class RateCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        this.fragment.viewBinding.thirdWithdrawView.setRate(value.toString())
    }
}
