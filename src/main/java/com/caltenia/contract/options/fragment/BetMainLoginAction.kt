/*
 * Function object that calls checkLoginAction with true and a block that routes to the bet main
 * screen through ARouter.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.checkLoginAction

private object BetMainLoginAction : () -> Unit {
    override fun invoke() {
        checkLoginAction(
            true,
            block = { ARouter.getInstance().build("/home/follow/bet/main").navigation() }
        )
    }
}
