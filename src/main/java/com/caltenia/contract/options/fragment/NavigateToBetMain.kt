/*
 * Navigates through ARouter to the fixed bet main route, passing no extras.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

object NavigateToBetMain: () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
    }
}
