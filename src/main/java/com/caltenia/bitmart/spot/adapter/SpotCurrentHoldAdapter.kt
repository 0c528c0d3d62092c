/*
 * Fills one spot-holding row: the logo, a display symbol formatted by two global flags, the total
 * held and an approximate USDT value.
 */
package com.caltenia.bitmart.spot.adapter

import android.annotation.SuppressLint

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.loadImage
import com.caltenia.bitmart.databinding.AppItemCurrentOrderSpotBinding

/**
 * desciption: --当前持仓适配器
 */
class SpotCurrentHoldAdapter :BindingAdapter<SpotWalletBean, AppItemCurrentOrderSpotBinding>() {
    @SuppressLint("SetTextI18n")
    override fun onBindView(binding: AppItemCurrentOrderSpotBinding, position: Int, item: SpotWalletBean) {
        val symbolShowUSD: Boolean = enableStockSymbolAddUSDT
        val usdS = item.symbol.endsWith("USDT")
        // With the flag on and "BTC", the result is "BTC/USDT" or "BTC/USD", depending on
        // symbolShowMode. "BTCUSDT" always takes the else branch: it stays as is when the mode is
        // on and becomes "BTCUSD" when it is off.
        val showSymbol: String = if (symbolShowUSD && !usdS) {
            if (symbolShowMode) {
                item.symbol + "/USDT"
            } else {
                item.symbol + "/USD"
            }
        } else {
            if (symbolShowMode) {
                item.symbol.toString()
            } else {
                item.symbol.toString().replace("USDT", "USD")
            }
        }

        binding.ivLogo.loadImage(item.logo)
        binding.tvSymbol.text = showSymbol
        // The total is balance plus freeze at the item's scale. For example, 1 and 0.5 give 1.5.
        val total = MathUtil.add(item.balance.toString(), item.freeze.toString(), item.scale)
        // The total is valued at usdtRate with 2 decimals. For example, 1.5 at rate 2 gives 3 to
        // two places.
        val usdt = MathUtil.multiply(total, item.usdtRate.toString(), 2)
        binding.tvNum.text = MathUtil.stripZeros(total)

        binding.tvUsdt.text = "≈ $usdt " + context.getString(R.string.base_usdt);

    }
}
