/*
 * Handles a tap on a ratio tab by filling the amount field with that percentage of the balance.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.MathUtil

internal class SecondsPreOrderRatioTabListener(
    private val fragment: SecondsFragment1,
) : kotlin.Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override operator fun invoke(position: Int, selectIndexList: List<Int>, firstFlag: Boolean, secondFlag: Boolean) {
        with(fragment) {
            if (secondFlag) {
                val intValue = selectIndexList.first()
                // radioList holds comma-separated percentages, and a null list does nothing. For
                // example, entry "25" with balance 200 gives 25/100 = 0.25, and the field gets 200
                // × 0.25 at scale 2.
                val list = radioList?.split(",")
                list?.let {
                    val data = it[intValue]
                    // Amount = balance * selected percentage
                    val multiply = MathUtil.multiply(
                        banlance,
                        (data.toFloat() / 100).toString(),
                        2
                    )
                    viewBinding.etUsdt.clearFocus()
                    viewBinding.etUsdt.setText(multiply)
                }
            }
        }
    }
}
