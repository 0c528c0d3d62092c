package com.caltenia.bitmart.viewModel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Same text as showUserStateInitError, so users cannot tell the two failures apart.
 */
fun showLinesInitError() {
    ToastUtils.showShort("Init Error ${AppUtils.getAppVersionName()}")
}
