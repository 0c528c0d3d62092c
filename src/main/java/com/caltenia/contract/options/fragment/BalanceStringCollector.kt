/*
 * Collects balance strings from a flow, keeps the raw value on the fragment and shows it rounded
 * to two places with the USDT suffix; on the first value only, it pre-fills the amount field from
 * the saved buy/sell percentage, then refreshes the min/max range.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.R
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import kotlinx.coroutines.flow.FlowCollector

/**
 * 余额返回收集：格式化显示，首次按买卖比例填充投入金额，更新最小/最大金额范围。
 */
internal class BalanceStringCollector(
    private val fragment: SecondsFragment1
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.banlance = value
        fragment.viewBinding.tvUseValue.text = MathUtil.roundByScaleSAndGlobal(
            double_(value),
            2
        ) + " " + fragment.getString(R.string.base_usdt)
        // The flag is cleared before the pre-fill, so later balance updates never overwrite an
        // amount the user typed.
        if (fragment.isInitPersent) {
            fragment.isInitPersent = false
            var fl = 0f
            try {
                // Any failure here leaves fl at 0, which skips the pre-fill.
                fl = getBuyAndSellRatio().toFloat()
            } catch (e: Exception) {
            }
            if (fl > 0) {
                // Example: a balance of 200 with a ratio of 25 gives 200 × 0.25 = 50 at scale 2.
                var et_usdt = MathUtil.multiply(fragment.banlance, (fl.toFloat() / 100).toString(), 2)
                if (getNoShowSwitch(111)) {
                    fragment.viewBinding.etUsdt.requestFocus()
                }
                fragment.viewBinding.etUsdt.setText(et_usdt)
            }
        }
        // Runs on every emission, so the range is recomputed after each balance change.
        fragment.setMinData(fragment.upMinBalance, fragment.upMaxBalance)
    }
}
