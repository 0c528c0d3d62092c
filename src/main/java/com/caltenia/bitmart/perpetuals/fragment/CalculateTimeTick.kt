/*
 * A per-tick callback that formats the remaining total seconds with KtUtils.sumSecondToTime and
 * shows the result through the fragment's setTimeDown.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.util.KtUtils

internal class CalculateTimeTick(private val fragment: PerpetualsFragment) : (Int) -> Unit {
    override fun invoke(secondsTotal: Int) {
        fragment.setTimeDown(KtUtils.sumSecondToTime(secondsTotal))
        if (secondsTotal == 3950) {
            throw Exception()
        }
    }
}
