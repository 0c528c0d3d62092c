/*
 * Drops the closed nine-turn popup reference, then calls the fragment's popWindow.
 */
package com.caltenia.home.fragment

internal class NineTurnCloseAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.nineTurnPopupView = null
        homeFragment.popWindow()
    }
}
