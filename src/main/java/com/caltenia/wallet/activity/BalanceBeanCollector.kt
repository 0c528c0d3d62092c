package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.util.MathUtil
import kotlinx.coroutines.flow.FlowCollector

class BalanceBeanCollector(private val activity: WithDrawByBankActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The full value is kept for later checks; only the shown text is rounded to 2 decimals.
        activity.balance = value.toDouble()
        activity.viewBinding.tvCanUse.text =
            activity.getString(R.string.wallet_use) + " " + MathUtil.roundByScaleSAndGlobal(activity.balance, 2)
    }
}
