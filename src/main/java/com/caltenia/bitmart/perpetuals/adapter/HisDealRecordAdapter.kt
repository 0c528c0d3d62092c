/*
 * Binds one trade-history record to a transaction row. The row's status decides whether the income
 * and income-rate rows show, and its direction picks the action label and its colour. The symbol
 * is reformatted for the title. The price is rounded to a per-symbol scale, and the profit is
 * coloured by its sign and given a "+" when positive. Every value is read from the bound item
 * alone, so rows can be bound in any order.
 */
package com.caltenia.bitmart.perpetuals.adapter

import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.HisRecordBean
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.symbolShowMode
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.bitmart.databinding.ItemHisTransactionBinding
import java.math.BigDecimal

class HisDealRecordAdapter : BindingAdapter<HisRecordBean, ItemHisTransactionBinding>() {

    override fun onBindView(binding: ItemHisTransactionBinding, position: Int, item: HisRecordBean) {
        var temp = ""
        // Only status 2 shows the income and income-rate rows. Every branch sets both visibilities
        // because recycled rows would otherwise keep the state of the record they showed before.
        when (item.status) {
            1-> {
                binding.infoIncome.gone()
                binding.infoIncomeRate.gone()
                temp = context.getString(R.string.his_all_deal)
            }
            2-> {
                binding.infoIncome.visible()
                binding.infoIncomeRate.visible()
                temp = context.getString(R.string.his_cancle)
            }
            3-> {
                binding.infoIncome.gone()
                binding.infoIncomeRate.gone()
                temp = context.getString(R.string.his_cancle)
            }
            else-> {
                binding.infoIncome.gone()
                binding.infoIncomeRate.gone()
            }
        }

        binding.tvTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime)
        binding.infoClosePrice.setLeft(context.getString(R.string.transaction_price) + "(USDT)")

        val color: Int
        val action: String
        // Direction 1 is the long side: it uses the rising colour and the buy label, or the
        // close-long label when status is 2. Any other direction value, including 0, falls to the
        // short side.
        when (item.direction) {
            1 -> {
                color = KtUtils.getVariableColor(true)
                action = if (item.status == 2){
                    context.getString(R.string.his_close_long)
                }else{
                    getBuyTypeEnable(context)
                }
            }
            else -> {
                color = KtUtils.getVariableColor(false)
                action = if (item.status == 2){
                    context.getString(R.string.his_close_short)
                }else{
                    getSellTypeEnable(context)
                }
            }
        }

        var symbol = ""
        // Example: with enableStockSymbolAddUSDT on and symbol "AAPL", the result is "AAPL/USDT"
        // when symbolShowMode is true and "AAPL/USD" when it is false. A symbol such as "BTC/USDT"
        // takes the other branch and shows as is, or as "BTC/USD" when symbolShowMode is false.
        symbol = if (enableStockSymbolAddUSDT && item.symbol.endsWith("USDT") == false){
            if (symbolShowMode) item.symbol+"/USDT" else item.symbol+"/USD"

        }else{
            if (symbolShowMode) item.symbol.toString() else item.symbol.toString().replace("USDT", "USD")
        }

            // The title is built from two spans: the action plus a space in the direction colour,
            // then the formatted symbol in the neutral base_11183c colour.
            val title = SpanUtils()
                    .append("$action ")
                    .setForegroundColor(color)
                    .append(symbol)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.base_11183c))
                    .create()
            binding.tvDirection.text = title

        val type = if (item.type == 1) context.getString(R.string.limit_order) else context.getString(R.string.market_order)

        //币对换算
        val juSymbols:List<String> = item.symbol.split("/")
        var suanSymbol = ""
        suanSymbol = if (juSymbols.isEmpty()) {
            ""
        } else {
            juSymbols[0]
        }

        binding.infoAmount.setLeft(context.getString(R.string.base_number) + "(${suanSymbol})")


        binding.infoIncome.setLeft(context.getString(R.string.his_order_type_income) + "(USDT)")
        // The scale is looked up by the raw symbol, and when the map has no entry the price is
        // rounded to 8 decimals.
        binding.infoClosePrice.setContent(MathUtil.roundByScaleSAndGlobal(item.open, UrlHandle.symbolPerpetualsScaleHashMap[item.symbol] ?: 8).toString())


        binding.infoAmount.setContent(MathUtil.stripZeros(item.num.toString()))

        // Positive profit gets the rising colour and negative profit the falling colour. Zero is
        // tested with compareTo, so a value like 0.00 also counts as zero and gets the neutral
        // colour, which equals() on BigDecimal would miss because it checks scale.
        val colorIn = if (item.win.toString().toBigDecimal() > BigDecimal.ZERO) {
            KtUtils.getVariableColor(true)
        } else if(item.win.toString().toBigDecimal().compareTo(BigDecimal.ZERO) == 0){
            ColorUtils.getColor(R.color.base_11183c)
        }else{
            KtUtils.getVariableColor(false)
        }

        binding.infoIncome.setContentColor(colorIn) //收益
        binding.infoIncomeRate.setContentColor(colorIn) //收益率

        // The rate is computed from the profit (win) against the order amount, both passed as
        // strings.
        val rate = MathUtil.compIncomeRate(item.win.toString(), item.amount.toString())
        // Only strictly positive profit gets an explicit "+"; zero and negative values get no
        // added sign.
        val str0 = if (item.win.toString().toBigDecimal() > "0".toBigDecimal()) "+" else ""
        Log.e("TAG","rateIncome: "+item.win+" "+item.balance)
        binding.infoIncomeRate.setContent("$str0$rate")
        binding.infoIncome.setContent("$str0${MathUtil.stripZeros(item.win.toString())}")


    }
}
