/*
 * Binds one order-history record to a record row. The status sets a status label and its colour,
 * and the direction sets the action text and colour shown before the raw symbol. The order type,
 * the price rounded to the symbol's scale and the amount with trailing zeros stripped fill the
 * info rows.
 */
package com.caltenia.bitmart.perpetuals.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.HisRecordBean
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.ItemHisRecordBinding

class HisProxRecordAdapter : BindingAdapter<HisRecordBean, ItemHisRecordBinding>() {

    override fun onBindView(binding: ItemHisRecordBinding, position: Int, item: HisRecordBean) {
        var temp = ""
        val color: Int
        // Statuses 0 to 2 use the grey base_8F90A9, and status 3 uses the red base_E64858 with the
        // cancelled label. Any other status leaves the label empty and the colour 0, which as an
        // ARGB int is fully transparent.
        when (item.status) {
            0-> {
                color = ContextCompat.getColor(context, R.color.base_8F90A9)
                temp = context.getString(R.string.his_prox_order)
            }
            1-> {
                color = ContextCompat.getColor(context, R.color.base_8F90A9)
                temp = context.getString(R.string.his_all_deal)
            }
            2-> {
                color = ContextCompat.getColor(context, R.color.base_8F90A9)
                temp = context.getString(R.string.his_close)
            }
            3-> {
                color = ContextCompat.getColor(context, R.color.base_E64858)
                temp = context.getString(R.string.his_cancle)
            }
            else-> {
                color = 0
            }
        }

        //币对换算
        val juSymbols:List<String> = item.symbol.split("/")
        var suanSymbol = ""
        suanSymbol = if (juSymbols.isEmpty()) {
            ""
        } else {
            juSymbols[0]
        }
        binding.infoAmount.setLeft(context.getString(R.string.base_number) + "(${suanSymbol})")
        binding.infoClosePrice.setLeft(context.getString(R.string.transaction_price) + "(USDT)")
        binding.tvStatus.text = temp
        binding.tvStatus.setTextColor(color)
        binding.tvTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime)

        val direColor: Int
        val action: String
        // Direction 1 takes the rising colour and the buy label, or close-long when status is 2.
        // Every other value is treated as short.
        when (item.direction) {
            1 -> {
                direColor = KtUtils.getVariableColor(true)
                action = if (item.status == 2){
                    context.getString(R.string.his_close_long)
                }else{
                    getBuyTypeEnable(context)
                }
            }
            else -> {
                direColor = KtUtils.getVariableColor(false)
                action = if (item.status == 2){
                    context.getString(R.string.his_close_short)
                }else{
                    getSellTypeEnable(context)
                }
            }
        }

        // Unlike the transaction row, the symbol is appended exactly as stored, with no USDT/USD
        // rewriting.
        val title = SpanUtils()
                .append("$action ")
                .setForegroundColor(direColor)
                .append(item.symbol)
                .setForegroundColor(ContextCompat.getColor(context, R.color.base_11183c))
                .create()
        binding.tvDirection.text = title

        // Type 1 shows as a limit order, and any other type value shows as a market order.
        val type = if (item.type == 1) context.getString(R.string.limit_order) else context.getString(R.string.market_order)

        binding.infoType.setContent(type)

        // The price is rounded to the scale stored for this symbol, or to 8 decimals when the map
        // has none.
        binding.infoClosePrice.setContent(MathUtil.roundByScaleSAndGlobal(item.open, UrlHandle.symbolPerpetualsScaleHashMap[item.symbol] ?: 8))
        binding.infoAmount.setContent(MathUtil.stripZeros(item.num.toString()))
    }
}
