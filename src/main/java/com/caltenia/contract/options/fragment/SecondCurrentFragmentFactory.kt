/*
 * Each call returns a new CurrentSecondsFragment made with newInstance(0).
 */
package com.caltenia.contract.options.fragment

object SecondCurrentFragmentFactory : () -> CurrentSecondsFragment {

    override fun invoke(): CurrentSecondsFragment {
        return CurrentSecondsFragment.newInstance(0)
    }
}
