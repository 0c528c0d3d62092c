/*
 * Function object that opens the login screen through its ARouter route, without any login check.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

private object LoginNavigation : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/register_login/LoginActivity").navigation()
    }
}
