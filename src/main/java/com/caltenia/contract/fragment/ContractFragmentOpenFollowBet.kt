/*
 * Navigates through ARouter to the /home/follow/bet/main route when invoked.
 */
package com.caltenia.contract.fragment

import com.alibaba.android.arouter.launcher.ARouter

object ContractFragmentOpenFollowBet : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
    }
}
