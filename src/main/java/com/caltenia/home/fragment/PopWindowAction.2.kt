/*
 * Wraps the fragment's popWindow call as a no-argument function value that can be passed as a
 * callback.
 */
package com.caltenia.home.fragment

class PopWindowAction(private val fragment: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.popWindow()
    }
}
