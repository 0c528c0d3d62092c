/*
 * Builds a new HistoryFragment on every call, as a no-argument factory.
 */
package com.caltenia.bitmart.invited

internal object HistoryFragmentFactory : () -> HistoryFragment {
    override fun invoke(): HistoryFragment = HistoryFragment()
}
