/*
 * Handles a rate-type pick: it shows the pick, then resets the LTV tips if no borrow amount is
 * typed, or calls postFocePrice otherwise.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.base.bean.LendingDateBean

class RateTypeSelectedHandler(private val fragment: LendingDigitalCurFragment) : (LendingDateBean) -> Unit {
    override fun invoke(p: LendingDateBean) {
        fragment.showLendingType(p)
        if (fragment.viewBinding.edLendingAmount.text.toString().length == 0) {
            fragment.initLTVTips()
        } else {
            //抵押换算借币价格
            fragment. postFocePrice()
        }
    }
}
