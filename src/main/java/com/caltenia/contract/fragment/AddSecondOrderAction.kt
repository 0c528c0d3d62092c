/*
 * Builds an opposite-direction order from the clicked row's EntrustData and hands it to the
 * fragment's addSecondOrderData.
 */
package com.caltenia.contract.fragment

import com.drake.brv.BindingAdapter
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.SecondOrderPostBean

class AddSecondOrderAction(private val holder: BindingAdapter.BindingViewHolder,
                           private val fragment: ContractFragment) {

    fun invoke() {
        val model = holder.getModel<EntrustData>()
        // A direction of 0 becomes 1 and any other value becomes 0, and the last field is left
        // empty.
        val secondOrderPostBean = SecondOrderPostBean(model.symbol,model.cycle,if (model.direction==0) 1 else 0,model.amount.toString(),"")
        fragment.addSecondOrderData(secondOrderPostBean)
    }

}
