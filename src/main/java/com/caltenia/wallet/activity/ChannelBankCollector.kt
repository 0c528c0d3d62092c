/*
 * Reacts to a successful bank-channel withdraw submission by showing a success dialog on the
 * activity's fragment manager, tagged with the coroutine scope's string form.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.R
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.views.CustomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ChannelBankCollector(private val activity: WithDrawByBankActivity,val scope:CoroutineScope) : FlowCollector<ChannelPayBean> {
    override suspend fun emit(value: ChannelPayBean) {
        CustomDialogFragment(
            R.drawable.icon_dialog_success,
            activity.getString(R.string.wallet_apply_success),
            activity.getString(R.string.base_recharge_success_tips),
            activity.getString(R.string.base_leave),
            cancelAction = {
                if (getNoShowSwitch(123)) {
                    // Only when switch 123 is on does the cancel action leave: this screen and any
                    // open NewWithdrawActivity close, the record list opens, then the web detail
                    // for this withdrawId, so the detail is opened after the records; otherwise
                    // the cancel action does nothing further.
                    activity.finish()
                    ActivityUtils.finishActivity(NewWithdrawActivity::class.java)
                    ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                    goWebToRechargeOrWithdrawDetail(
                        orderId = value.withdrawId.toString(),
                        type = "withdrawDetail"
                    )
                }
            },
        ).show(activity.supportFragmentManager,scope.toString())
    }
}
