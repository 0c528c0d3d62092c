/*
 * One-argument callback that forwards each SecondOrderPostBean it receives to the fragment's
 * addSecondOrderData.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.bean.SecondOrderPostBean

class ContractFragmentBuySecondPopView(private val fragment: ContractFragment) : (SecondOrderPostBean) -> Unit {
    override fun invoke(it: SecondOrderPostBean) {
        fragment.addSecondOrderData(it)
    }
}
