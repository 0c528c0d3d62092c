/*
 * Fills the order amount with the chosen share of the balance when the user taps a ratio tab.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.MathUtil

/**
 * 按所选比例填入下单金额
 */
class TabSelectAction(private val fragment: SecondsFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {


    override fun invoke(index: Int, selectIndexList: List<Int>, selected: Boolean, fromUser: Boolean) {
        // Selections that don't come from the user are ignored, so setting tabs in code does not
        // overwrite the amount.
        if (fromUser) {
            val position = selectIndexList.first()
            // A null radioList skips filling, and the selected position must index into the
            // comma-split list. Example: "25,50,100" at position 1 gives 50/100 = 0.5, so a
            // balance of 200 becomes 100.
            fragment.radioList?.split(",")?.apply {
                val percent = this[position]
                val baseBalance =
                    MathUtil.multiply(fragment.banlance, (percent.toFloat() / 100).toString(), 2)
                fragment.viewBinding.etUsdt.clearFocus()
                fragment.viewBinding.etUsdt.setText(baseBalance)
            }
        }
    }
}
