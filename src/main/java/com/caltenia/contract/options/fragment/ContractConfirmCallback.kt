/*
 * Completes an order after the confirm popup: the direction and amount picked there are written
 * onto the held order, which is then submitted.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.bean.SecondOrderPostBean

class ContractConfirmCallback(
    private val secondOrderPostBean: SecondOrderPostBean,
    private val fragment: SecondsFragment,
) : (ContractConfirmBean) -> Unit {

    override fun invoke(confirmBean: ContractConfirmBean) {
        // The order bean is changed in place, so the symbol and cycle set earlier stay as they
        // were.
        secondOrderPostBean.direction = confirmBean.direction
        secondOrderPostBean.amount = confirmBean.money
        fragment.addSecondOrderData(secondOrderPostBean)
    }
}
