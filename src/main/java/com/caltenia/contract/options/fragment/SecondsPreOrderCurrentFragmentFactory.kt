/*
 * Supplies a CurrentSecondsFragment built with argument 0 whenever the object is invoked.
 */
package com.caltenia.contract.options.fragment

internal object SecondsPreOrderCurrentFragmentFactory : kotlin.Function0<CurrentSecondsFragment> {
    override operator fun invoke(): CurrentSecondsFragment =
        CurrentSecondsFragment.newInstance(0)
}
