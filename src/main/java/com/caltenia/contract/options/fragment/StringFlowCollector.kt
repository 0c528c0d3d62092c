/*
 * Takes each balance string, stores it in the fragment and shows it rounded to two decimals with
 * the USDT label. On the first emission only, it prefills the amount with the ratio from
 * getBuyAndSellRatio. Every emission ends by refreshing the min and max limits.
 */
package com.caltenia.contract.options.fragment

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.R
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double

import kotlinx.coroutines.flow.FlowCollector

internal class StringFlowCollector(private val fragment: SecondsFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtils.e("余额===$value")
        fragment.banlance = value
        fragment.viewBinding.tvUseValue
            .text =
            "${MathUtil.roundByScaleSAndGlobal(value.double(), 2)} ${fragment.getString(R.string.base_usdt)}"

        // The flag is cleared first so later balance updates never reapply the prefill.
        if (fragment.isInitPersent) {
            fragment.isInitPersent = false
            var result = 0f
            //初始化百分比
            try {
                result = getBuyAndSellRatio().toFloat()
            } catch (e: Exception) {
            }
            // A zero, negative or unparsable ratio leaves the field alone; ratio 10 on a balance
            // of 500 fills 50.
            if (result > 0f) {
                var multiply = MathUtil.multiply(fragment.banlance, (result / 100).toString(), 2)
                if (getNoShowSwitch(111)) {
                    fragment.viewBinding.etUsdt.requestFocus()
                }
                fragment.viewBinding.etUsdt.setText(multiply)
            }
        }
        fragment.setMinData(fragment.upMinBalance, fragment.upMaxBalance)
    }
}
