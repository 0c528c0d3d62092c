/*
 * Handles a collateral pick: it shows the pick and clears the collateral amount. If a borrow
 * amount is typed, it recomputes the collateral and calls postFocePrice; otherwise it resets the
 * LTV tips.
 */
package com.caltenia.home.lending.fragment

import android.text.TextUtils
import com.caltenia.base.bean.SymbolBean

class CollateralSelectedHandler(private val fragment: LendingDigitalCurFragment) : (SymbolBean) -> Unit {
    override fun invoke(p: SymbolBean) {
        fragment.showLendingCollateral(p)
        fragment.viewBinding.edLendingCollateralAmount.setText("")
        if (!TextUtils.isEmpty(fragment.viewBinding.edLendingAmount.text.toString())) {
            fragment.calculaCollateralAmount(fragment.viewBinding.edLendingAmount.text.toString())
            //抵押换算借币价格
            fragment. postFocePrice()
        } else {
            fragment.initLTVTips()
        }
    }
}
