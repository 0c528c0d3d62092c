/*
 * Binds SpotWalletBean rows into the same item layout the futures list uses. It trims pair symbols
 * for display, and both the balance and the USDT estimate count frozen funds, masked when isShow
 * is false.
 */
package com.caltenia.wallet.adapter

import android.view.View
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletSymbolItemBinding

class WalletSpotAdapter : BindingAdapter<SpotWalletBean, WalletSymbolItemBinding>() {

    var isShow = true

    override fun onBindView(
        binding: WalletSymbolItemBinding,
        position: Int,
        data: SpotWalletBean
    ) {
        GlideUtil.load(binding.ivSymbol, UrlHandle.pictureUrl + data.logo)
        // When customize is 0, only the text before the first "/" is shown, so "BTC/USDT" shows
        // "BTC". A symbol with no slash is shown whole.
        if (data.customize == 0){
            val list = data.symbol.split("/")
            binding.tvSymbol.text = list[0]
        }else{
            binding.tvSymbol.text = data.symbol
        }


        // This compares the full symbol, not the trimmed name set in tvSymbol above.
        binding.tvRate.visibility = if (data.symbol == context.getString(R.string.base_usdt)
            ) View.GONE
        else View.VISIBLE


        // The shown amount is balance plus freeze. For example, a balance of 1.5 and a freeze of
        // 0.5 give 2.0 before rounding to the scale.
        binding.tvBalance.text = if (isShow) MathUtil.roundByScaleSAndGlobal(data.balance.plus(data.freeze), data.scale) else "******"
        binding.tvRate.text = if (isShow) "≈${MathUtil.strAddComma(MathUtil.multiply((data.balance.plus(data.freeze)).toString(), data.usdtRate.toString(),data.scale))} USDT" else "******"

    }

}
