/*
 * Fills one transaction-history row. Time, symbol, direction and the symbol-scale lookup work as
 * in the order-history row. It adds deal amount, average price and fee lines, each labelled with
 * its unit.
 */
package com.caltenia.bitmart.spot.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.HisSpotBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.loadImage
import com.caltenia.bitmart.databinding.ItemSpotHisTranBinding

class HisTransAdapter : BindingAdapter<HisSpotBean, ItemSpotHisTranBinding>() {
    override fun onBindView(binding: ItemSpotHisTranBinding, position: Int, item: HisSpotBean) {
        binding.tvTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime)
        binding.tvSymbol.text = item.symbol
        var direction = "";
        if (item.direction == 1) {
            binding.tvDirection.setTextColor(KtUtils.getVariableColor(true))
            direction = context.getString(R.string.spot_buy);
        } else {
            binding.tvDirection.setTextColor(KtUtils.getVariableColor(false))
            direction = context.getString(R.string.spot_sale);

        }
        var selectSymbol = item.symbol.split("/")[0]
        binding.tvDirection.text = direction
        val symbol = item.symbol
        // When the symbol has no entry, the prices below use 2 decimals.
        var bean = UrlHandle.getSymbolSpotScaleHashMap()[symbol]

        // The logo comes from the scale-map entry, or an empty string when there is none.
        GlideUtil.load(binding.ivLogo,bean?.logo?:"")

        binding.ivLogo.loadImage(item.logo)

        binding.infoPrice.setContent(MathUtil.roundByScaleSAndGlobal(item.ready, bean?.scale ?: 2) + " USDT")
        binding.infoAmount.setContent(MathUtil.stripZeros(item.num.toString()))

        // The deal amount shows the same num field as the amount line.
        binding.infoDealAmount.setContent(MathUtil.stripZeros(item.num.toString()))
        // The average price is the trade field rounded to the symbol's scale, with no unit suffix.
        binding.infoAvgPrice.setContent(MathUtil.roundByScaleSAndGlobal(item.trade, bean?.scale ?: 2))
        // The fee drops trailing zeros, and its label below names USDT as the unit.
        binding.infoDealFee.setContent(MathUtil.stripZeros(item.fee.toString()))

        binding.infoAmount.setLeft(context.getString(R.string.base_number) + "(${selectSymbol})")
        binding.infoDealFee.setLeft(context.getString(R.string.base_fee) + "(USDT)")
        binding.infoDealAmount.setLeft(context.getString(R.string.spot_deal_amount) + "(${selectSymbol})")

    }
}
