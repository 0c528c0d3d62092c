/*
 * Submits a confirmed order by copying its direction and money into the fragment's shared
 * secondOrderPostBean and then posting that same object through optionAdd.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.ContractConfirmBean

internal class BuyDownConfirmOrderAction(private val fragment: BinaryOptionsFragment) : (ContractConfirmBean) -> Unit {
    override fun invoke(it: ContractConfirmBean) {
        fragment.secondOrderPostBean.direction = it.direction
        fragment.secondOrderPostBean.amount = it.money
        // Runs after both assignments, so optionAdd sees the updated fields.
        fragment.optionAdd(fragment.secondOrderPostBean)
    }
}
