/*
 * Copies the confirmed direction and money into the fragment's shared secondOrderPostBean, then
 * submits that same mutated bean through optionAdd, so both fields must be set first.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.ContractConfirmBean

//合约确认后
class OptionBuyDownConfirmAction(fragment: OptionsFragment) :
    (ContractConfirmBean) -> Unit {
    private val fragment = fragment
    override fun invoke(bean: ContractConfirmBean) {
        fragment.secondOrderPostBean.run {
            this.direction = bean.direction
            this.amount = bean.money
        }
        fragment.optionAdd(fragment.secondOrderPostBean)
    }
}
