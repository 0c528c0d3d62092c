/*
 * Each call returns a new CurrentSecondsFragment made with newInstance(1).
 */
package com.caltenia.contract.options.fragment

object SecondHistoryFragmentFactory: () -> CurrentSecondsFragment {

    override fun invoke(): CurrentSecondsFragment {
        return CurrentSecondsFragment.newInstance(1)
    }
}
