/*
 * Callback that calls onVisible on the fragment's history fragment.
 */
package com.caltenia.contract.options.fragment

class HistoryVisibleAction(private val fragment: SecondsFragment) : () -> Unit {
    override fun invoke() {
        fragment.secondHistoryFragment.onVisible()
    }
}
