/*
 * Callback whose only job is calling the fragment's popWindow.
 */
package com.caltenia.home.fragment

internal class PopWindowAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() { homeFragment.popWindow() }
}
