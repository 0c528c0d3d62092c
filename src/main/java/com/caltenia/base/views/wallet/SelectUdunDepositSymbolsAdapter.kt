/*
 * Binds deposit coin rows: selection is matched on the raw symbol, but the shown label may replace
 * it with a protocol name. A matching row gets the check mark and highlighted background, and the
 * logo is hidden.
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
 * 选择币种对应协议，存款时使用
 */
class SelectUdunDepositSymbolsAdapter : BindingAdapter<UdunWithDrawBean, ItemSelectCoinBinding>() {
    /**
     * Compare against the raw symbol, for example "TRON", not the label "USDT-TRC20".
     */
    var mSelectContent:String = ""
    override fun onBindView(binding: ItemSelectCoinBinding, position: Int, item: UdunWithDrawBean) {
        // Based on the symbol alone, so the label rewrite below does not affect which row is
        // selected.
        if (mSelectContent == item.symbol) {
            binding.ivYes.visible()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_f9fafb_27303D)
        } else {
            binding.ivYes.gone()
            binding.cyRoot.background =
                ContextCompat.getDrawable(context, R.color.base_fff_1F2630)
        }
        binding.ivLogo.gone()

        // TRON and ETH are shown with their token protocol
        if (item.symbol == "TRON") {
            binding.tvName.text = "USDT-TRC20"
        } else if (item.symbol.equals("ETH", true)) {
            binding.tvName.text = "ETH-ERC20"
        } else {
            binding.tvName.text = item.symbol
        }
    }
}
