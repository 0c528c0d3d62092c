/*
 * Handles an apply-trader failure by toasting the error message inside onMain, then posting false
 * to requestApplyTraderData.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils

suspend fun FollowBetViewModel.requestApplyTraderError(handleError: Throwable) {
    onMain {
        ToastUtils.showLong(handleError.message.toString())
    }
    requestApplyTraderData.postValue(false)
}
