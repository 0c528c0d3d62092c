/*
 * Binds a selectable list of coins, each row showing an optional logo and the symbol, with one row
 * marked through selectPosition.
 */
package com.caltenia.home.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinUserBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemRecordFilterListBinding

class NewCoinFilterListAdapter : BindingAdapter<NewCoinUserBean, ItemRecordFilterListBinding>() {

    /**
     * Adapter position of the checked row. -1 matches no position, so no row is checked. Setting
     * it redraws nothing by itself; rows change only when rebound.
     */
    var selectPosition: Int = -1

    override fun onBindView(binding: ItemRecordFilterListBinding, position: Int, item: NewCoinUserBean) {
        // Both branches set visibility, so a recycled row that hid its logo shows it again for an
        // item that has one.
        when(item.logo.isEmpty()) {
            true -> {
                binding.ivLogo.gone()
            }

            false -> {
                binding.ivLogo.visible()
                binding.ivLogo.loadImage(item.logo)
            }
        }

        binding.tvName.text = item.symbol
        if (selectPosition == position) {
            binding.ivCheck.visible()
            binding.constraintRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.base_f9fafb_27303D))
        } else {
            binding.ivCheck.gone()
            binding.constraintRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.base_fff_1F2630))
        }
    }
}
