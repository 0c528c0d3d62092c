/*
 * Stateless singleton action that navigates straight to the login activity route through ARouter,
 * with no login check first.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转 LoginActivity 的 lambda 单例（无状态）。
 */
internal object LoginActivityAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/register_login/LoginActivity").navigation()
    }
}
