/*
 * Calls KtUtils.jundgeAddress with the fragment's context, 0 and OpenNewDeposit as its callback.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.KtUtils

internal class JudgeAddressAndDeposit(private val fragment: SecondsFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached.
        KtUtils.jundgeAddress(fragment.requireContext(), 0, OpenNewDeposit)
    }
}
