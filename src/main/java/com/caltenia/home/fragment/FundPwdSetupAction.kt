/*
 * Clears the fragment's fund password popup reference, then opens the fund password setup screen
 * when invoked as a callback.
 */
package com.caltenia.home.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.home.activity.SetFundPwdActivity

internal class FundPwdSetupAction(private val homeFragment: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.fundPasswordPopupView = null
        ActivityUtils.startActivity(SetFundPwdActivity::class.java)
    }
}
