/*
 * Toasts the cancel-order response message, or the pages_followOrder17 string resource when that
 * message is null.
 */
package com.caltenia.home.activity.followbet.viewmodel

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.bean.CalteNiaDecryptResponse

fun showCancelTraderOrderMessage(response: CalteNiaDecryptResponse) {
    ToastUtils.showLong(response.message ?: StringUtils.getString(com.caltenia.base.R.string.pages_followOrder17))
}
