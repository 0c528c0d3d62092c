/*
 * Does nothing when invoked; same shape as GoLendingCallback.
 */
package com.caltenia.home.fragment

/**
 * 借贷空操作回调
 */
internal object GoLendingEmptyAction : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
