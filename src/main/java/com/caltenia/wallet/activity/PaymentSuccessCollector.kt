/*
 * Reacts to each successful withdrawal result by showing a success dialog. The dialog's confirm
 * action leaves the withdrawal flow and opens the detail page for the returned withdrawId.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.R
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.views.CustomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSuccessCollector(
    private val activity: WithDrawUsdtActivity,
    private val scope: CoroutineScope
) : FlowCollector<ChannelPayBean> {
    override suspend fun emit(value: ChannelPayBean) {
        CustomDialogFragment(
            R.drawable.icon_dialog_success,
            activity.getString(R.string.wallet_apply_success),
            activity.getString(R.string.base_recharge_success_tips),
            activity.getString(R.string.base_leave),
            "",
            0,
            {
                // Both this screen and any WithdrawalChannelActivity are closed before the detail
                // page opens, so the page is not stacked on top of the finished withdrawal form.
                activity.finish()
                ActivityUtils.finishActivity(WithdrawalChannelActivity::class.java)
                goWebToRechargeOrWithdrawDetail(value.withdrawId.toString(), "withdrawDetail")
            },
            null
        ).show(activity.supportFragmentManager, scope.toString())
    }
}
