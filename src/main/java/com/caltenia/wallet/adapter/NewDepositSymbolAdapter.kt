/*
 * Binds deposit symbol rows with their logo and symbolType. The row equal to selectBean is marked
 * through the container's selected state and a visible check icon.
 */
package com.caltenia.wallet.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.NewRechgeBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.wallet.databinding.ItemDepositSymbolBinding

class NewDepositSymbolAdapter : BindingAdapter<NewRechgeBean, ItemDepositSymbolBinding>() {

    override fun onBindView(binding: ItemDepositSymbolBinding, position: Int, item: NewRechgeBean) {

        // Both branches reset the selected state and the icon, so a recycled row does not keep a
        // previous mark.
        if (selectBean != null && selectBean!!.equals(item)) {
            binding.clIma.isSelected = true
            binding.ivSelect.visible()
        } else {
            binding.clIma.isSelected = false
            binding.ivSelect.gone()
        }
        binding.ivLogo.loadImage(item.logo)
        binding.tvName.text = item.symbolType
    }

    var selectBean: NewRechgeBean? = null

}
