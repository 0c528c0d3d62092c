/*
 * Click handler that passes the fragment's context and 0 to KtUtils.jundgeAddress, and opens
 * NewDepositActivity from the callback it hands over.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.util.KtUtils
import com.caltenia.wallet.activity.NewDepositActivity

private class PerpetualsFragmentDepositClick(private val fragment: PerpetualsFragment) : Function0<Unit> {
    override fun invoke() {
        KtUtils.jundgeAddress(fragment.requireContext(), 0) {
            ActivityUtils.startActivity(NewDepositActivity::class.java)
        }
    }
}
