/*
 * On each emission from the password check, dismisses the password popup if one exists, then calls
 * postWithdraw.
 */
package com.caltenia.wallet.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * 提交提现密码成功收集结果：dismiss密码弹窗 + postWithdraw
 */
internal class WithdrawCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        this.fragment.verifyFundPwdPopupView?.dismiss()
        this.fragment.postWithdraw()
    }
}
