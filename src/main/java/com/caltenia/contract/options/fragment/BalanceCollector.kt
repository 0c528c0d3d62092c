/*
 * Keeps the fragment's balance and its display in step with each emitted balance string. It stores
 * the raw value on the fragment, shows it rounded to 2 decimals with the currency label, and calls
 * setMinData on every emission. Only when isInitPersent is set does it also prefill the amount
 * field from a configured ratio, and it clears that flag first.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.R
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import kotlinx.coroutines.flow.FlowCollector

/**
 * 余额收集器
 * 
 * 负责处理余额更新：
 * - 更新余额显示
 * - 初始化投注百分比
 */
internal class BalanceCollector(
    private val fragment: BinaryOptionsFragment
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        // Stored before the percent step so that MathUtil.multiply below works on the new balance,
        // not the previous one.
        fragment.banlance = value
        fragment.viewBinding.tvUseValue.text =  MathUtil.roundByScaleSAndGlobal(double_(value), 2) + ' ' + fragment.getString(R.string.base_usdt)
        if (fragment.isInitPersent) {
            // Cleared before the ratio is read, so the prefill happens once per setting of the
            // flag, even when the ratio is zero or fails to parse.
            fragment.isInitPersent = false
            val persent = try {
                getBuyAndSellRatio().toFloat()
            } catch (e: Exception) {
                // A ratio that can't be parsed becomes 0, and the check below then skips the
                // prefill.
                0f
            }
            if (persent > 0) {
                // The ratio is a percentage: a balance of 200 and a ratio of 25 give 200 × 0.25 =
                // 50, at scale 2.
                val amountPercent = MathUtil.multiply(
                    fragment.banlance,
                    (persent / 100).toString(), 2
                )
                if (getNoShowSwitch(111))
                    fragment.viewBinding.etUsdt.requestFocus()
                fragment.viewBinding.etUsdt.setText(amountPercent)
            }
        }
        fragment.setMinData(fragment.upMinBalance, fragment.upMaxBalance)
    }
}
