/*
 * Navigates through ARouter to the fixed login activity route, passing no extras or callbacks.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

object NavigateToLogin: () -> Unit {
    override fun invoke() {

        ARouter.getInstance().build("/register_login/LoginActivity").navigation()
    }
}
