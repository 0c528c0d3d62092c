/*
 * Dialog button callback: when getNoShowSwitch(123) is true, it finishes the host activity, opens
 * the transaction records screen, then opens the web withdraw detail for the bean's withdrawId.
 */
package com.caltenia.wallet.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.goWebToRechargeOrWithdrawDetail
import com.caltenia.wallet.activity.TransactionRecordNewActivity

/**
 * 成功弹窗点击确定的回调：进交易记录 + 跳转提现详情
 */
internal class SuccessAction(
    private val fragment: NewWithdrawThirdFragment,
    private val bean: ChannelPayBean
) : () -> Unit {
    override fun invoke() {
        // If this check is false, tapping the button does nothing here.
        if (getNoShowSwitch(123)) {
            this.fragment.activity?.finish()
            ActivityUtils.startActivity(TransactionRecordNewActivity::class.java)
            goWebToRechargeOrWithdrawDetail(this.bean.withdrawId.toString(), "withdrawDetail")
        }
    }
}
