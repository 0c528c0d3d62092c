/*
 * After a successful order, switches to the first tab when finish is 1 and reloads the list
 * otherwise. It then refreshes the balance and shows a success toast.
 */
package com.caltenia.contract.fragment

import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import kotlinx.coroutines.flow.FlowCollector

class OrderSuccessCollector(private val fragment: ContractFragment): FlowCollector<String> {

    override suspend fun emit(value: String) {
        if(fragment.finish == 1){
            fragment.viewBinding.tablayout.setCurrentItem(0,true,true)
        }else{
            fragment.getListData()
        }
        fragment.getBalance()
        ToastUtils.showShort(R.string.base_doorderSuccess)
    }

}
