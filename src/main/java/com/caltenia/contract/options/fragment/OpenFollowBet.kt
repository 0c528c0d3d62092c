/*
 * Builds the follow-bet ARouter route and navigates to it with no extras.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal object OpenFollowBet : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
    }
}
