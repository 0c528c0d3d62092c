/*
 * Clears the fragment's fund password popup reference, then opens SetFundPwdActivity through
 * ActivityUtils with no extras.
 */
package com.caltenia.home.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.home.activity.SetFundPwdActivity

/**
 * 打开设置资金密码页面回调
 */
internal class OpenSetFundPwdCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.fundPasswordPopupView = null
        ActivityUtils.startActivity(SetFundPwdActivity::class.java)
    }
}
