/*
 * Fills one row of the pending-orders list from a CurrentPerpetualsBean. It builds a spanned
 * header from the direction label, the display symbol, the leverage, a clock icon and the creation
 * time, then sets order type, quantity and entrust price. The symbol display rule is the same as
 * in the positions adapter.
 */
package com.caltenia.bitmart.perpetuals.adapter

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.symbolShowMode
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.AppItemCurrentOrderBinding

/**
 * 当前委单
 */
class CurrentOrderAdapter :
    BindingAdapter<CurrentPerpetualsBean, AppItemCurrentOrderBinding>() {
    override fun onBindView(
        binding: AppItemCurrentOrderBinding,
        position: Int,
        item: CurrentPerpetualsBean
    ) {
        val symbol =
            if ((enableStockSymbolAddUSDT && !item.symbol.endsWith("USDT"))) (if (symbolShowMode) {
                item.symbol + "/USDT"
            } else {
                item.symbol + "/USD"
            }) else (if (symbolShowMode) {
                item.symbol.toString()
            } else {
                item.symbol.replace("USDT", "USD")
            })

        // Each setter styles the segment appended before it, so the direction label is colored by
        // side, the time is set in 14pt, and createTime is treated as epoch milliseconds by
        // TimeUtils.millis2String with its default pattern.
        binding.tvSymbol.text = SpanUtils()
            .append((if (item.direction == 0) getSellTypeEnable(context) else getBuyTypeEnable(context)).toString())
            .setForegroundColor(if (item.direction == 0) KtUtils.getVariableColor(false) else KtUtils.getVariableColor(true))
            .append(" $symbol")
            .setForegroundColor(context.getColor(R.color.base_black))
            .append(" x" + item.multiple + "\n")
            .setFontSize(AdaptScreenUtils.pt2Px(16.0f))
            .setForegroundColor(context.getColor(R.color.base_black))
            .appendImage(context.resources.getDrawable(R.drawable.time), SpanUtils.ALIGN_CENTER)
            .append(" " + TimeUtils.millis2String(item.createTime))
            .setFontSize(AdaptScreenUtils.pt2Px(14.0f))
            .create()
        // Type 0 shows the market-order string; every other value shows the limit-order string.
        binding.tvTypeValue.text =
            if (item.type == 0) context.getString(R.string.market_order) else context.getString(R.string.limit_order)
        binding.tvNumValue.text = MathUtil.stripZeros(item.num.toString())
        // The entrust price is read from item.open.
        binding.tvCommissionPriceValue.text = MathUtil.stripZeros(item.open.toString())

        // The quantity label carries item.symbolName in parentheses.
        binding.tvNum.text = context.getString(R.string.base_number) + "(${item.symbolName})"
    }
}
