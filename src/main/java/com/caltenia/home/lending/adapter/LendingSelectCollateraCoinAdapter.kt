/*
 * Binds a selectable collateral coin row from a SymbolBean, showing its symbol and loading its
 * logo. The check icon and the input-background color go only to the row whose symbol exactly
 * matches mSelectContent, which starts as "USDT"; other rows get a white background. Assigning a
 * new value redraws nothing by itself, so visible rows keep the old mark until they are bound
 * again.
 */
package com.caltenia.home.lending.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemSelectCoinBinding

class LendingSelectCollateraCoinAdapter :
    BindingAdapter<SymbolBean, ItemSelectCoinBinding>() {

    var mSelectContent = "USDT"


    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: SymbolBean) {
        if (mSelectContent == item.symbol) {
            binding.ivYes.visible()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_input_bg)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_white)
        }

        binding.tvName.text = item.symbol
        binding.ivLogo.loadImage(item.logo)

    }

}
