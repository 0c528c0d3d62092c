/*
 * Wraps the activity's online(false) call as a suspend invoke and returns its result.
 */
package com.caltenia.wallet.activity

/** 初始化界面时调用一次 online(false) */
class InitialOnlineRefresh(
    private val activity: WithDrawByBankActivity
) {
    suspend operator fun invoke() = activity.online(false)
}
