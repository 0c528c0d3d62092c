/*
 * Supplies the current-options page by creating a CurrentOptionsFragment with argument 0.
 */
package com.caltenia.contract.options.fragment

internal object OptionsFragmentCurrentFragmentFactory : Function0<CurrentOptionsFragment> {
    override operator fun invoke(): CurrentOptionsFragment {
        return CurrentOptionsFragment.newInstance(0)
    }
}
