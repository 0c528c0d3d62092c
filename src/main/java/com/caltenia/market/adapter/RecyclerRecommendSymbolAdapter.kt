/*
 * Binds a recommended symbol row with its name, value and a toggle image. The toggle state is
 * stored on the item in isSymbolUp, so it survives rebinding. Both the click handler and the bind
 * step map false to the agree icon and true to the unselect icon.
 */
package com.caltenia.market.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.util.onClick
import com.caltenia.market.databinding.ItemRecomendSymbolBinding

class RecyclerRecommendSymbolAdapter: BindingAdapter<SecondOptionContractBean, ItemRecomendSymbolBinding>() {
    override fun onBindView(binding: ItemRecomendSymbolBinding, position: Int, item: SecondOptionContractBean) {
        binding.tvSymbol.text = item.symbolName
        binding.tvPriceSymbol.text = item.symbolValue
        // A new click listener is attached on every bind, and it captures this position's item.
        binding.ivAgreeTerm.onClick(200) {
                if (item.isSymbolUp) {
                    item.isSymbolUp = false
                    binding.ivAgreeTerm.setImageResource(R.drawable.ic_check_agree)
                }else {
                    item.isSymbolUp = true
                    binding.ivAgreeTerm.setImageResource(R.drawable.ic_market_unselect)
                }
            }


        // Restores the icon from the item's flag when a recycled view is bound, since the view may
        // still show the previous item's state.
        if (!item.isSymbolUp) binding.ivAgreeTerm.setImageResource(R.drawable.ic_check_agree)
            else binding.ivAgreeTerm.setImageResource(R.drawable.ic_market_unselect)
    }
}
