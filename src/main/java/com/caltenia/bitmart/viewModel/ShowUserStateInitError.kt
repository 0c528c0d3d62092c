package com.caltenia.bitmart.viewModel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * Same text as showLinesInitError.
 */
fun showUserStateInitError() {
    ToastUtils.showShort("Init Error ${AppUtils.getAppVersionName()}")
}
