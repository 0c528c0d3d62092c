/*
 * Countdown tick handler that writes the minute and second parts of the formatted remaining time
 * into the fragment's two views, then calls request when time is 0.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.KtUtils

class TimeDownTick(private val fragment: BinaryOptionsFragment, val request: () -> Unit) :
    (Int) -> Unit {
    override fun invoke(time: Int) {
        // Shows the remaining time as "min:sec" in the two countdown views
        KtUtils.sumMinSecondToTime(time)?.let {
            // A null result or text without a colon leaves both views unchanged, but the zero
            // check below still runs.
            if (it.contains(":")) {
                val str = it.split(":")
                val mins = str[0]
                val secs = str[1]
                fragment.viewBinding.tvTimedownMin.text = mins
                fragment.viewBinding.tvTimedownSeconds.text = secs
            }
        }
        if (time == 0) {
            request.invoke()
        }
    }
}
