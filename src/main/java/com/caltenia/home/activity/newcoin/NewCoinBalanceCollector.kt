/*
 * Passes each balance string emitted by a flow to the activity's buy popup, and does nothing while
 * no buy popup exists.
 */
package com.caltenia.home.activity.newcoin

import kotlinx.coroutines.flow.FlowCollector

// 余额更新消息收集器
class NewCoinBalanceCollector(
    private val activity: NewCoinManagerDetailActivity
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        activity.newCoinBuyPopView?.setBalance(value)
    }
}
