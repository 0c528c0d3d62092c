/*
 * Navigates through ARouter to the fixed wallet new-deposit route with no extras.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

object NavigateToNewDeposit: () -> Unit {
    override fun invoke() {
    ARouter.getInstance().build("/wallet/newDepositPath").navigation()

    }
}
