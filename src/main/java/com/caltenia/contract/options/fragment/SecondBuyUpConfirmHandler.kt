/*
 * Confirmation callback that copies direction and money into the fragment's shared
 * secondOrderPostBean and submits it.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.ContractConfirmBean

/**
 * 确认下单（方向+金额）。
 */
internal class SecondBuyUpConfirmHandler(
    private val fragment: SecondsFragment1
) : (ContractConfirmBean) -> Unit {
    override fun invoke(it: ContractConfirmBean) {
        fragment.secondOrderPostBean.direction = it.direction
        fragment.secondOrderPostBean.amount = it.money
        // The bean is reused, so fields not set here keep their previous values.
        fragment.addSecondOrderData(fragment.secondOrderPostBean)
    }
}
