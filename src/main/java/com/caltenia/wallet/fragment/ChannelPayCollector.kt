/*
 * Reacts to each emitted channel pay result by showing a success dialog through the fragment's
 * child fragment manager. The dialog's cancel action runs only when getNoShowSwitch(123) returns
 * true. It then closes the host activity, opens the transaction record screen and opens the
 * withdraw detail for the emitted withdrawId.
 */
package com.caltenia.wallet.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.R
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.activity.TransactionRecordNewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ChannelPayCollector(
    private val fragment : NewWithdrawCypFragment,
    private val scope: CoroutineScope,
) : FlowCollector<ChannelPayBean> {
    override suspend fun emit(value: ChannelPayBean) {
        CustomDialogFragment(
            R.drawable.icon_dialog_success,fragment.getString(R.string.wallet_apply_success),
            fragment.getString(R.string.base_recharge_success_tips),
            fragment.getString(R.string.base_leave), cancelAction = {
                if (getNoShowSwitch(123)){
                    // The activity is finished before the new screens start. If the fragment is
                    // already detached, activity is null and only the two navigation calls run.
                    fragment.activity?.finish()
                    ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
                    goWebToRechargeOrWithdrawDetail(value.withdrawId.toString(), "withdrawDetail")

                }
            }).show(fragment.childFragmentManager,scope.toString())
    }
}
