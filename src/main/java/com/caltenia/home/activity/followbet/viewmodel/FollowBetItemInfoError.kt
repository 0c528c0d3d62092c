/*
 * Logs the failure's message and posts null to itemInfo, so observers see it as a null result.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.LogUtils

internal class FollowBetItemInfoError(private val viewModel: FollowBetViewModel) {
    suspend fun handle(cause: Throwable) {
        LogUtils.e("====it.message =====  ${cause.message}")
        viewModel.itemInfo.postValue(null)
    }
}
