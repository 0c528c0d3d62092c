/*
 * Binds withdrawal coin rows: each row shows its raw symbol, and a row whose symbol equals
 * mSelectContent gets the check mark and highlighted background. The logo is hidden on every row.
 */
package com.caltenia.base.views.wallet

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.UdunWithDrawBean
import com.caltenia.base.databinding.ItemSelectCoinBinding
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible

/**
 * 选择币种
 */
class SelectUdunSymbolsAdapter : BindingAdapter<UdunWithDrawBean, ItemSelectCoinBinding>() {
    /**
     * Changing this does not redraw anything; the rows must be rebound.
     */
    var mSelectContent:String = ""
    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: UdunWithDrawBean) {
        // Exact, case-sensitive match on the symbol, which is also the text shown in the row.
        if (mSelectContent == item.symbol) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }
        binding.tvName.text = item.symbol
        binding.ivLogo.gone()
    }
}
