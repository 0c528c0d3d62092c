/*
 * Invoking the object yields CurrentSecondsFragment.newInstance(1), the same fragment type with
 * argument 1.
 */
package com.caltenia.contract.options.fragment

internal object SecondsPreOrderHistoryFragmentFactory : kotlin.Function0<CurrentSecondsFragment> {
    override operator fun invoke(): CurrentSecondsFragment =
        CurrentSecondsFragment.newInstance(1)
}
