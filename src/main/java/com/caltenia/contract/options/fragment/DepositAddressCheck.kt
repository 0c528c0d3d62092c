/*
 * Calls KtUtils.jundgeAddress with the fragment's context and argument 0, passing a callback that
 * routes to the deposit screen.
 */
package com.caltenia.contract.options.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.KtUtils

private class DepositAddressCheck(private val fragment: BinaryOptionsFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke only while it is.
        KtUtils.jundgeAddress(fragment.requireContext(), 0) {
            ARouter.getInstance().build("/wallet/newDepositPath").navigation()
        }
    }
}
