/*
 * Confirmation callback for orders with a cycle: copies direction, money and cycle into the
 * fragment's shared secondOrderPostBean, then submits it through addSecondOrderData.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SecondHighConfirmBean

/**
 * 确认高级下单（B，带周期）。
 */
internal class SecondHighBuyDownConfirmHandler(
    private val fragment: SecondsFragment1
) : (SecondHighConfirmBean) -> Unit {
    override fun invoke(it: SecondHighConfirmBean) {
        fragment.secondOrderPostBean.direction = it.direction
        fragment.secondOrderPostBean.amount = it.money
        fragment.secondOrderPostBean.cycleTime = it.cycle
        fragment.addSecondOrderData(fragment.secondOrderPostBean)
    }
}
