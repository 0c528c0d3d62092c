/*
 * Drops the closed lucky pan dialog reference, then calls the fragment's popWindow.
 */
package com.caltenia.home.fragment

internal class LuckyPanCloseAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.luckyPanDialog = null
        homeFragment.popWindow()
    }
}
