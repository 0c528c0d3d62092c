/*
 * Takes the collateral coin list from a flow, stores it on the fragment, and looks up the selected
 * collateral again by symbol so the balance text comes from the new data.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.MathUtil
import kotlinx.coroutines.flow.FlowCollector

class CollateralListCollector(private val fragment: LendingDigitalCurFragment) : FlowCollector<List<SymbolBean>> {
    override suspend fun emit(value: List<SymbolBean>) {
        // The cast needs the emitted list to be an ArrayList; any other List implementation throws
        // ClassCastException.
        fragment.collateralList = value as ArrayList<SymbolBean>
        fragment.collateralSymbolBean =
            fragment.collateralList.find { it.symbol == fragment.collateralSymbolBean?.symbol }
        val data = fragment.collateralSymbolBean
        if (data != null) {
            fragment.viewBinding.tvBalance.text = fragment.getString(
                R.string.lending_balance
            ) + MathUtil.get2DecimalFraction(data.balance, data.scale) + data.symbol
        }
    }
}
