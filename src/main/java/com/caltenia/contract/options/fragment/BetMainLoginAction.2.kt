/*
 * Stateless action that passes navigation to the BET main route to checkLoginAction as its block,
 * so whether it runs depends on that check.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.checkLoginAction

/**
 * 登录检查后跳转 BET 主页。
 */
internal object BetMainLoginAction : () -> Unit {
    override fun invoke() {
        checkLoginAction(true) {
            ARouter.getInstance().build("/home/follow/bet/main").navigation()
        }
    }
}
