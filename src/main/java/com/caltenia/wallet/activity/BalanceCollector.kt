/*
 * Collects the available-balance string for the USDT withdraw screen, stores it on the activity as
 * a Double and writes the balance label with the selected coin's unit.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.R
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletWithdrawUsdtBinding
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(
    private val activity: WithDrawUsdtActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.balance = (value.toDouble())
        // No selected coin, or one whose isUsdt equals 1, falls back to the USDT label; otherwise
        // the coin's own symbol is used.
        val symbol = if (activity.selectSymbol == null) {
            activity.getString(R.string.base_usdt)
        } else {
            if (activity.selectSymbol!!.isUsdt.toDouble() == 1.0) {
                activity.getString(R.string.base_usdt)
            } else {
                activity.selectSymbol!!.symbol
            }
        }
        // \u200e：左到右标记，保证 RTL 语言下数字与文字的显示方向
        (activity.viewBinding as WalletWithdrawUsdtBinding).tvUse.text =
            "\u200e" + activity.getString(R.string.base_available) + "\u200e " +
                MathUtil.strAddComma(value) + " $symbol"
    }
}
