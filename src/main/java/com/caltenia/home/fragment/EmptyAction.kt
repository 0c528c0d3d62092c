/*
 * Callback for slots needing a () -> Unit that must do nothing.
 */
package com.caltenia.home.fragment

/**
 * 空操作回调
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
