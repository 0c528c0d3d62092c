/*
 * Callback that forwards each invocation to the fragment's goLending.
 */
package com.caltenia.home.fragment

/**
 * 借贷跳转回调
 */
internal class GoLendingCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.goLending()
    }
}
