/*
 * A suspend function object: when it runs with a coroutine scope, it asks the activity's view
 * model to fetch the balance.
 */
package com.caltenia.home.activity.newcoin

import kotlinx.coroutines.CoroutineScope

// 加载余额的协程体
class NewCoinBalanceLoader(
    private val activity: NewCoinManagerDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.getBalance()
    }
}
