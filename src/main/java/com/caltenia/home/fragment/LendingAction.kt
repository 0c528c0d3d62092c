/*
 * Callback that forwards a menu action to the fragment's goLending.
 */
package com.caltenia.home.fragment

internal class LendingAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() { homeFragment.goLending() }
}
