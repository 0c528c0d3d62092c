package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.base.bean.CalteNiaDecryptResponse

class AddSecondFollowBetOrderFailure(private val response: CalteNiaDecryptResponse) {
    /**
     * Shows the server message, or base_set_success when that message is null.
     */
    fun run() {
        ToastUtils.showLong(response.message?:StringUtils.getString(R.string.base_set_success))
    }
}
