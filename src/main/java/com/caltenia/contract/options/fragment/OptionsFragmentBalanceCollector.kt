/*
 * Collects balance strings into the options fragment: the raw value is stored and shown rounded to
 * two places with the USDT label. On the first emission after isInitPersent is set, the amount
 * field may be prefilled with a configured share of the balance. Min and max limits are reapplied
 * on every emission.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.R
import com.caltenia.base.getBuyAndSellRatio
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import kotlinx.coroutines.flow.FlowCollector

class OptionsFragmentBalanceCollector(private val optionsFragment: OptionsFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {

        optionsFragment.banlance = value
        optionsFragment.viewBinding.tvUseValue.text =
            MathUtil.roundByScaleSAndGlobal(value.double_(), 2) + " " + optionsFragment.getString(R.string.base_usdt)
        // The flag is cleared before anything else, so the prefill runs once per setting of
        // isInitPersent.
        if (optionsFragment.isInitPersent) {
            optionsFragment.isInitPersent = false
            var persent = 0F
            // A failing ratio lookup leaves persent at 0, which skips the prefill.
            try {
                persent = getBuyAndSellRatio().toFloat()
            } catch (ex: Exception) {
            }

            if (persent > 0) {// 如果配置了 有
                val balance = MathUtil.multiply(optionsFragment.banlance, (persent / 100).toString(), 2)
                if (getNoShowSwitch(111)) {
                    optionsFragment.viewBinding.etUsdt.requestFocus()
                }
                optionsFragment.viewBinding.etUsdt.setText(balance)

            }


        }
        optionsFragment.setMinData(optionsFragment.upMinBalance, optionsFragment.upMaxBalance)
    }
}
