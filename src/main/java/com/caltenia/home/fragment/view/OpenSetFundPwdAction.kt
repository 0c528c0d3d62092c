/*
 * Starts SetFundPwdActivity when invoked, wherever a no-argument Unit callback is expected.
 */
package com.caltenia.home.fragment.view

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.home.activity.SetFundPwdActivity

object OpenSetFundPwdAction : () -> Unit {
    override fun invoke() {
        ActivityUtils.startActivity(SetFundPwdActivity::class.java)
    }
}
