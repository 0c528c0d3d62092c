/*
 * Binds each SymbolBean to a WalletSymbolItemBinding row. It loads the logo from
 * UrlHandle.pictureUrl joined to the bean's logo path, shows the symbol, and fills in the balance
 * and a USDT estimate.
 */
package com.caltenia.wallet.adapter

import android.view.View
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletSymbolItemBinding

class WalletFuturesAdapter : BindingAdapter<SymbolBean, WalletSymbolItemBinding>() {

    /**
     * Read on every bind. When false, both the balance and the estimate are replaced with
     * "******".
     */
    var isShow = true

    override fun onBindView(
        binding: WalletSymbolItemBinding,
        position: Int,
        data: SymbolBean
    ) {
        GlideUtil.load(binding.ivSymbol, UrlHandle.pictureUrl + data.logo)
        binding.tvSymbol.text = data.symbol

        // Hidden when the symbol matches the base_usdt string resource.
        binding.tvRate.visibility = if (data.symbol == context.getString(R.string.base_usdt)
            ) View.GONE
        else View.VISIBLE

        binding.tvBalance.text = if (isShow) MathUtil.roundByScaleSAndGlobal(data.balance,data.scale) else "******"
        // The estimate is balance times usdtRate at the bean's scale, passed to multiply as
        // strings. The result goes through strAddComma and is wrapped as "≈… USDT".
        binding.tvRate.text = if (isShow) "≈${MathUtil.strAddComma(MathUtil.multiply(data.balance.toString(), data.usdtRate.toString(),data.scale))} USDT" else "******"

    }

}
