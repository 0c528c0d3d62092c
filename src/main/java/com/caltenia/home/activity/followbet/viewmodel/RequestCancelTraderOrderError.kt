/*
 * Toasts a cancel-order failure's message inside onMain, posting no state change.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils

suspend fun FollowBetViewModel.requestCancelTraderOrderError(handleError: Throwable) {
    onMain {
        ToastUtils.showLong(handleError.message.toString())
    }
}
