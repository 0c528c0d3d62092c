/*
 * Fills one order-history row from a HisSpotBean: creation time, symbol, status, buy or sell
 * direction, price, amount and order type. The price is rounded to the decimal scale stored for
 * that exact symbol in UrlHandle's scale map. If the map has no entry, it falls back to 2
 * decimals. The amount label gets the base asset, taken from the symbol.
 */
package com.caltenia.bitmart.spot.adapter

import androidx.core.content.ContextCompat

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.HisSpotBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.loadImage
import com.caltenia.bitmart.databinding.ItemHisSpotRecordBinding

class HisOrderAdapter : BindingAdapter<HisSpotBean, ItemHisSpotRecordBinding>() {
    override fun onBindView(binding: ItemHisSpotRecordBinding, position: Int, item: HisSpotBean) {
        binding.tvTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime)
        binding.tvSymbol.text = item.symbol

        var status = ""
        // Status 1 shows the all-deal text in grey, and status 2 shows the cancel text in red. Any
        // other value gets a dark colour and keeps the empty text.
        when (item.status) {
            1 ->{
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_8F90A9))
                status = context.getString(R.string.his_all_deal)
            }
            2 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_FF677B))
                status = context.getString(R.string.his_cancle)
            }
            else ->{
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_11183c))
        }

        }


        var direction = "";
        // Only direction 1 counts as buy, and every other value is shown as sell.
        if (item.direction == 1) {
            binding.tvDirection.setTextColor(KtUtils.getVariableColor(true))
            direction = context.getString(R.string.spot_buy);
        } else {
            binding.tvDirection.setTextColor(KtUtils.getVariableColor(false))
            direction = context.getString(R.string.spot_sale);

        }
        // The base asset is the text before the first "/", so "BTC/USDT" gives "BTC". A symbol
        // with no "/" is used whole.
        var selectSymbol = item.symbol.split("/")[0]
        binding.tvDirection.text = direction
        val symbol = item.symbol
        // The map is keyed by the full symbol string. A null result gives scale 2 below.
        var bean = UrlHandle.getSymbolSpotScaleHashMap()[symbol]
        binding.ivLogo.loadImage(item.logo)

        binding.tvStatus.text = status

        // The value is rounded from the ready field and always gets the " USDT" suffix.
        binding.infoPrice.setContent(MathUtil.roundByScaleSAndGlobal(item.ready, bean?.scale ?: 2) + " USDT")
        binding.infoAmount.setContent(MathUtil.stripZeros(item.num.toString()))
        // Type 0 is shown as a market order, and any other value as a limit order.
        binding.infoType.setContent(context.getString(if (item.type == 0) R.string.market_order else R.string.limit_order))

        binding.infoAmount.setLeft(context.getString(R.string.base_number) + "(${selectSymbol})")

    }
}
