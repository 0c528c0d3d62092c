/*
 * Applies a price response to the fragment. The interest is shown on every emission, while ltv and
 * the risk-level text are set only when isHasCoin accepts the current term; otherwise ltv is
 * cleared to an empty string.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.FocePriceBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.toDoubleNumber
import com.caltenia.home.lending.isHasCoin
import kotlinx.coroutines.flow.FlowCollector

class FocePriceCollector(private val fragment: LendingDigitalCurFragment) : FlowCollector<FocePriceBean> {
    override suspend fun emit(value: FocePriceBean) {
        fragment.showInterest(value.borrowInterest)
        if (isHasCoin(fragment.lendingDateBean)) {
            fragment.ltv = value.ltv
            //显示抵押率
            fragment.viewBinding.tvRiskLevel.text =
                fragment.getString(
                    R.string.lending_LTV_tips,
                    MathUtil.get2DecimalFractionWith(value.ltv.toDoubleNumber()),
                    "${fragment.lendingSymbolBean?.symbol}/${fragment.collateralSymbolBean?.symbol}",
                    MathUtil.roundByScaleSAndGlobal(
                        value.warehouse.toDouble(),
                        fragment.lendingSymbolBean?.scale ?: 2
                    )
                )
        } else {
            fragment.ltv = ""
        }
    }
}
