/*
 * Binds coin rows for the third-party deposit list, showing nameType and the logo. A row is set
 * selected when its item equals selectBean.
 */
package com.caltenia.wallet.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.NewDepositThirdWayBean
import com.caltenia.base.util.loadImage
import com.caltenia.wallet.databinding.ItemNewDepositSelectCoinBinding

class NewDepositSelectCoinAdapter : BindingAdapter<NewDepositThirdWayBean, ItemNewDepositSelectCoinBinding>() {

    override fun onBindView(binding: ItemNewDepositSelectCoinBinding, position: Int, item: NewDepositThirdWayBean) {


        binding.tvSymbol.text =   item.nameType
        binding.ivLogo.loadImage(item.logo)
        if(selectBean!=null &&  selectBean!!.equals(item) ){
            binding.lyItem.isSelected = true
        }else{
            binding.lyItem.isSelected = false
        }


    }

    /**
     * Compared with equals on every bind. Null leaves every row unselected.
     */
    var selectBean: NewDepositThirdWayBean? = null

}
