/*
 * Builds a fresh BankPopup2View from each emitted bank list and stores it on the activity, with
 * BankNameSelector handling the picked item.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.BankNameBean
import com.caltenia.base.views.BankPopup2View

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到银行列表后，创建银行选择弹窗并赋给 activity 的 bankPopupView。
 */
class BankNameCollector(
    private val activity: WithDrawByBankActivity
) : FlowCollector<List<BankNameBean>> {
    override suspend fun emit(value: List<BankNameBean>) {
        // Each emission overwrites bankPopupView, so it holds a popup for the latest list.
        activity.bankPopupView = BankPopup2View(
            activity,
            value,
            BankNameSelector(activity)
        )
    }
}
