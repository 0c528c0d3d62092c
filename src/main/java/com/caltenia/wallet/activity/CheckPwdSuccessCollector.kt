/*
 * After the fund password is verified, closes the password popup and continues whichever step the
 * activity queued in NEXT_ACTION: opening bank binding or running the withdraw.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector

class CheckPwdSuccessCollector(private val activity: WithDrawByBankActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.verifyFundPwdPopupView?.dismiss()
        // Any other NEXT_ACTION value leaves only the popup closed.
        if (activity.NEXT_ACTION == activity.ACTION_BIND_BANK) {
            val b = Bundle()
            b.putSerializable("serializable_key", activity.settingInfoBean)
            b.putBoolean("boolean_key1",true)
            // A missing channel is passed as id 0.
            b.putInt("int_key",activity.channelBean?.channelId?:0)
            ActivityUtils.startActivity(b, BindBankActivity::class.java)
        } else if (activity.NEXT_ACTION == activity.ACTION_WITHDRAW) {
            activity.nextWithDraw()
        }
    }
}
