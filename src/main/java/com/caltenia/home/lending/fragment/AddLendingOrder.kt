/*
 * Submits a borrow order from the fragment's current selections, sending the collateral symbol
 * only when isHasCoin accepts the chosen term and an empty string otherwise.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.base.util.toDoubleNumber
import com.caltenia.home.lending.isHasCoin

//添加借币订单
suspend fun LendingDigitalCurFragment.addLendingOrder() {
    //是否抵押币种
    val collateralSymbol = if (isHasCoin(lendingDateBean)) collateralSymbolBean?.symbol else ""
    // The term falls back to 0 days when no term is selected.
    viewModel.addOrder(0, lendingDateBean?.day ?: 0,
        lendingSymbolBean?.symbol, collateralSymbol, viewBinding.edLendingAmount.text.toString().toDoubleNumber())
}
