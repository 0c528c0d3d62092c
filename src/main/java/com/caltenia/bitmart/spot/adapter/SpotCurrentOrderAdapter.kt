/*
 * Binds each current-order row: a buy or sell label coloured by direction, the order symbol,
 * creation time, price in USDT, quantity and market or limit type. The display symbol built first
 * is used only in the quantity column's heading.
 */
package com.caltenia.bitmart.spot.adapter

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.HisSpotBean
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.loadImage
import com.caltenia.bitmart.databinding.AppItemCurrentHoldSpotBinding

/**
 * 当前委托
 */
class SpotCurrentOrderAdapter : BindingAdapter<HisSpotBean, AppItemCurrentHoldSpotBinding>() {

    override fun onBindView(binding: AppItemCurrentHoldSpotBinding, position: Int, item: HisSpotBean) {
        // With enableStockSymbolAddUSDT on, a symbol without a USDT suffix gets "/USDT" or "/USD"
        // by symbolShowMode, so "AAPL" with the mode off becomes "AAPL/USD"; otherwise the mode
        // off turns "BTCUSDT" into "BTCUSD".
        val symbol = if (enableStockSymbolAddUSDT&&!item.symbol.endsWith("USDT"))
                         if(symbolShowMode)item.symbol+"/USDT" else item.symbol+"/USD"
                     else
                         if (symbolShowMode)item.symbol else item.symbol.replace("USDT","USD")
        binding.ivLogo.loadImage(item.logo)
        binding.tvSymbol.text = SpanUtils().apply {
            append("${if (item.direction == 1) context.getString(R.string.spot_buy) else context.getString(R.string.spot_sale)}")
            // Direction 1 is buy and any other value is sell. SpanUtils applies this colour to the
            // word just appended, so the symbol after it keeps the default colour.
            setForegroundColor(if (item.direction == 1) KtUtils.getVariableColor(true) else KtUtils.getVariableColor(false))
            append(" " + item.symbol)
        }.create()
        binding.tvTime.text = TimeUtils.millis2String(item.createTime)
        // Trailing zeros are stripped from the decimal text of ready before the USDT unit is
        // added.
        binding.tvPriceValue.text = "${MathUtil.stripZeros("${item.ready}")} ${context.getString(R.string.base_usdt)}"
        binding.tvNumValue.text = MathUtil.stripZeros("${item.num}")
        // Type 0 is shown as a market order and any other value as a limit order.
        binding.tvTypeValue.text = if (item.type == 0) context.getString(R.string.market_order) else context.getString(R.string.limit_order)
        binding.tvNum.text = "${context.getString(R.string.base_number)}($symbol)"
    }
}
