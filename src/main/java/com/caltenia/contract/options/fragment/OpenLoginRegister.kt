/*
 * Builds the login ARouter route and navigates to it with no extras.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal object OpenLoginRegister : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/register_login/LoginActivity").navigation()
    }
}
