/*
 * Clears fragment.timeJob, then restarts calculateTime with symbolBean's mnyFeeGap, or with 0 when
 * symbolBean is null.
 */
package com.caltenia.bitmart.perpetuals.fragment

internal class CalculateTimeRestart(private val fragment: PerpetualsFragment) : () -> Unit {
    override fun invoke() {
        fragment.timeJob = null
        fragment.calculateTime(fragment.symbolBean?.mnyFeeGap ?: 0)
    }
}
