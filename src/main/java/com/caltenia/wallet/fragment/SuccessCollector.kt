/*
 * Turns each successful withdraw result into a success dialog whose one button runs SuccessAction
 * with that result. The icon and strings come from the fragment's resources, and the dialog is
 * shown in the fragment's child fragment manager.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.ChannelPayBean
import com.caltenia.base.views.CustomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 提现成功收集结果：弹出提现成功弹窗
 */
internal class SuccessCollector(
    private val fragment: NewWithdrawThirdFragment,
    private val scope: CoroutineScope
) : FlowCollector<ChannelPayBean> {
    override suspend fun emit(value: ChannelPayBean) {
        // icon、标题、文本、按钮
        val icon = R.drawable.icon_dialog_success
        val title = this.fragment.getString(R.string.wallet_apply_success)
        val msg = this.fragment.getString(R.string.base_recharge_success_tips)
        val leftText = this.fragment.getString(R.string.base_leave)
        // 成功提现回调：进交易记录 + 跳转提现详情
        val onConfirm = SuccessAction(this.fragment, value)
        // SuccessAction is passed as cancelAction, the callback paired with leftText. The fragment
        // tag is the coroutine scope's toString.
        CustomDialogFragment(
            icon,
            title,
            msg,
            leftText,
            cancelAction = onConfirm
        ).show(this.fragment.childFragmentManager, this.scope.toString())
    }
}
