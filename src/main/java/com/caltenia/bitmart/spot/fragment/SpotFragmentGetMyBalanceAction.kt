/*
 * Waits delayTime milliseconds, then calls viewModel.getBalance; cancelling the coroutine during
 * the delay skips the call.
 */
package com.caltenia.bitmart.spot.fragment

import kotlinx.coroutines.delay

// 延迟后刷新余额
@Suppress("INAPPLICABLE_JVM_NAME")
internal class SpotFragmentGetMyBalanceAction(
    private val delayTime: Long, private val fragment: SpotFragment
) {
    suspend operator fun invoke() {
        delay(delayTime)
        fragment.viewModel.getBalance()
    }
}
