/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package com.caltenia.bitmart.perpetuals.fragment

internal object CalculateTimeNoop : () -> Unit {
    override fun invoke() = Unit
}
