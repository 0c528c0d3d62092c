package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaDecryptResponse

class AddSecondFollowBetOrderFailure(private val response: CalteNiaDecryptResponse) {
    /**
     * Shows the server message, or the response code when that message is null.
     */
    fun run() {
        ToastUtils.showLong(response.message?:response.code.toString())
    }
}
