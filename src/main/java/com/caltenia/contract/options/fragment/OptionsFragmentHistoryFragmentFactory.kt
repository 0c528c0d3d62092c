/*
 * Creates a CurrentOptionsFragment with argument 1; this is its only difference from the
 * current-page factory.
 */
package com.caltenia.contract.options.fragment

internal object OptionsFragmentHistoryFragmentFactory : Function0<CurrentOptionsFragment> {
    override operator fun invoke(): CurrentOptionsFragment {
        return CurrentOptionsFragment.newInstance(1)
    }
}
