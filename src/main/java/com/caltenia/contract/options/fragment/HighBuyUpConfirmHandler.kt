/*
 * Copies the confirmed direction, amount and cycle time into the fragment's shared
 * secondOrderPostBean, then submits that same bean, which is changed in place.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SecondHighConfirmBean

internal class HighBuyUpConfirmHandler(private val fragment: SecondsFragment) :
    (SecondHighConfirmBean) -> Unit {
    override fun invoke(result: SecondHighConfirmBean) {
        fragment.secondOrderPostBean.direction = result.direction
        fragment.secondOrderPostBean.amount = result.money
        fragment.secondOrderPostBean.cycleTime = result.cycle
        fragment.addSecondOrderData(fragment.secondOrderPostBean)
    }
}
