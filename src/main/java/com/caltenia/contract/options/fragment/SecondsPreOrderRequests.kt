/*
 * Suspend extensions on the fragment: one logs an order bean and passes it to the view model's
 * secondAdd, the other asks the view model for the balance.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.SecondOrderPostBean

/**
 * 秒合约下单请求。
 */
internal suspend fun SecondsFragment1.sendSecondOrder(bean: SecondOrderPostBean) {
    LogUtils.e(bean)
    viewModel.secondAdd(bean)
}

/**
 * 拉取余额（协程调用）。
 */
internal suspend fun SecondsFragment1.loadBalance() {
    viewModel.getBalance()
}
