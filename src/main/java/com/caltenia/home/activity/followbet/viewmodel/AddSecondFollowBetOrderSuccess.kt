/*
 * On success, run toasts the localized base_set_success string and never reads a server message.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R

class AddSecondFollowBetOrderSuccess {

    fun run() {
        ToastUtils.showLong(StringUtils.getString(R.string.base_set_success))
    }
}
