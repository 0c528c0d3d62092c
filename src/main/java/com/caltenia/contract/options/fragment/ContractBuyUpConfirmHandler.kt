/*
 * Copies the confirmed direction and amount into the fragment's shared secondOrderPostBean, then
 * submits that same bean, so its other fields keep earlier values.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.ContractConfirmBean

internal class ContractBuyUpConfirmHandler(private val fragment: SecondsFragment) :
    (ContractConfirmBean) -> Unit {
    override fun invoke(result: ContractConfirmBean) {
        fragment.secondOrderPostBean.direction = result.direction
        fragment.secondOrderPostBean.amount = result.money
        fragment.addSecondOrderData(fragment.secondOrderPostBean)
    }
}
