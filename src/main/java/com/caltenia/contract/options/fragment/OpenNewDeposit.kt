/*
 * Builds the new-deposit ARouter route and navigates to it with no extras.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal object OpenNewDeposit : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/wallet/newDepositPath").navigation()
    }
}
