/*
 * Opens the deposit route through ARouter, passing that navigation to KtUtils.jundgeAddress as a
 * callback.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.KtUtils

/**
 * 判断地址后跳转充值页。
 */
internal class DepositAddressAction(private val fragment: SecondsFragment1) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        KtUtils.jundgeAddress(fragment.requireContext(), 0) {
            ARouter.getInstance().build("/wallet/newDepositPath").navigation()
        }
    }
}
