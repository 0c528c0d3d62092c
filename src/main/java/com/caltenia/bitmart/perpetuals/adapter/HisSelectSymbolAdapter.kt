/*
 * Binds a symbol choice row for a single-select list: the row whose symbol equals mSelectContent
 * gets the check mark and highlighted background, and every other row is reset to the plain look.
 */
package com.caltenia.bitmart.perpetuals.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemSelectCoinBinding

class HisSelectSymbolAdapter : BindingAdapter<PerpetualsSymbolBean, ItemSelectCoinBinding>() {

    /**
     * Holds the currently chosen symbol, compared by exact string equality. It is a plain field,
     * so assigning it does not rebind any rows by itself.
     */
    var mSelectContent: String = "USDT"

    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: PerpetualsSymbolBean) {
        if (mSelectContent == item.symbol) {
            binding.ivYes.visible()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background = ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }

        // The "all" entry is recognised by matching the localised base_all string. It has no logo,
        // while every other symbol loads coinThumb.logo.
        if(item.symbol == context.getString(R.string.base_all)) {
            binding.ivLogo.gone()
        }else{
            binding.ivLogo.loadImage(item.coinThumb.logo)
            binding.ivLogo.visible()
        }
        binding.tvName.text = item.symbol

    }
}
