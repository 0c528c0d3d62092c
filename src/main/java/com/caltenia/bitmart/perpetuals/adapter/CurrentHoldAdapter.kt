/*
 * Fills one row of the open-positions list from a CurrentPerpetualsBean, deriving margin rate,
 * unrealized profit and return rate with MathUtil string arithmetic before writing anything to the
 * views. Each derived value feeds the next: leveraged amount, then margin rate, then its inverse,
 * while price difference times held quantity gives profit, and profit divided by margin gives
 * return rate. Whenever the mark price item.current is exactly 0.0, every derived value
 * short-circuits to "0". The derived strings are then written into spanned and plain text fields,
 * and the take-profit/stop-loss row is shown or hidden.
 */
package com.caltenia.bitmart.perpetuals.adapter

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.symbolShowMode
import com.caltenia.base.bean.CurrentPerpetualsBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.double_
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.bitmart.databinding.AppItemCurrentHoldBinding

/**
 * 现有持仓
 */
class CurrentHoldAdapter :
    BindingAdapter<CurrentPerpetualsBean, AppItemCurrentHoldBinding>() {
    /**
     * Worked example: multiple 10, openAmount 100 and amount 500 give 1000 (scale 10), then
     * 1000/500 = 2, then 1/2 = 0.5 as the displayed margin rate. With direction 1, open 100,
     * current 110 and num 3, the difference is 10, profit yk is 30.00 (scale 2), and ykPersent is
     * 30/500 = 0.0600 (scale 4). Any other direction reverses the subtraction, so the same prices
     * give -30.00.
     */
    override fun onBindView(
        binding: AppItemCurrentHoldBinding,
        position: Int,
        item: CurrentPerpetualsBean
    ) {
        //杠杆倍数*开仓数量
        val securityDepositResult =
            MathUtil.multiply(
                item.multiple.toString(),
                item.payload.openAmount.toString(),
                10
            )

        //持有张数
        val freeze = if (item.current == 0.0) "0" else item.num.toString()

        //保证金率
        val securityDepositRate =
            if (item.current == 0.0) "0" else MathUtil.divide(
                securityDepositResult,
                item.amount.toString(),
                18
            )

        //当前有效保证金率
        val curSecurityDepositRate =
            if (item.current == 0.0) "0" else MathUtil.divide("1", securityDepositRate, 18)

        //持仓方向 == 1 ? 当前价格 - 开仓价格 : 开仓价格 - 当前价格
        val priceResult =
            if (item.current == 0.0) "0" else MathUtil.subtractReal(
                (if (item.direction == 1) item.current else item.open).toString(),
                (if (item.direction == 1) item.open else item.current).toString()
            )

        //盈亏
        val yk = if (item.current == 0.0) "0" else MathUtil.multiply(priceResult, freeze, 2)

        //盈亏率
        val ykPersent = if (item.current == 0.0) "0" else MathUtil.divide(yk, item.amount.toString(), 4)

        //结果未使用
        if (item.direction == 0) {
            MathUtil.add("1", curSecurityDepositRate)
        } else {
            MathUtil.subtract("1", curSecurityDepositRate)
        }

        //预估强平价
        val estimatedLiquidationPriceValue =
            if (item.warehouse < 0.0) "--" else MathUtil.roundByScale(
                item.warehouse,
                UrlHandle.symbolPerpetualsScaleHashMap[item.symbol].let {
                    // The price scale is looked up per symbol in
                    // UrlHandle.symbolPerpetualsScaleHashMap, falling back to 8 decimals when the
                    // symbol has no entry; a negative warehouse value shows "--" instead of a
                    // price.
                    it ?: 8
                })

        // Only a strictly positive profit gets a "+" prefix; zero and negative values get none.
        val prefix = if (yk.toDouble() > 0.0) "+" else ""

        // With enableStockSymbolAddUSDT on, a symbol not ending in "USDT" gets "/USDT" or "/USD"
        // appended depending on symbolShowMode, so "AAPL" becomes "AAPL/USDT" in that mode.
        // Otherwise the symbol is kept as is, or "USDT" is replaced, turning "BTCUSDT" into
        // "BTCUSD" when symbolShowMode is false.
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

        // SpanUtils applies each setter to the segment appended just before it, so the direction
        // label, symbol and leverage each carry their own color and size. Direction 0 takes the
        // sell label with getVariableColor(false); every other direction takes the buy label with
        // getVariableColor(true).
        binding.tvSymbol.text = SpanUtils().run {
            append((if (item.direction == 0) getSellTypeEnable(context) else getBuyTypeEnable(context)).toString())
                .setFontSize(AdaptScreenUtils.pt2Px(18.0f))
                .setForegroundColor(if (item.direction == 0) KtUtils.getVariableColor(false) else KtUtils.getVariableColor(true))
                .append(" $symbol")
                .setForegroundColor(context.getColor(R.color.base_black))
                .setFontSize(AdaptScreenUtils.pt2Px(18.0f))
                .append(" x" + item.multiple + "\n")
                .setForegroundColor(context.getColor(R.color.base_black))
                .setFontSize(AdaptScreenUtils.pt2Px(16.0f))
                .append(context.getString(R.string.unrealized_profit) + "\n")
                .append(
                    "$prefix${if (yk.double_() == 0.0) 0 else yk} ${
                        context.getString(R.string.base_usdt)
                    }"
                ).apply {
                    // A profit equal to zero is drawn in base_black and printed as a bare 0 rather
                    // than a scaled "0.00"; otherwise the color comes from getVariableColor with
                    // the sign test.
                    setForegroundColor(if (yk.toDouble() == 0.0) context.getColor(R.color.base_black) else KtUtils.getVariableColor(yk.toDouble() > 0.0))
                }
                .create()
        }

        //收益率
        binding.tvRateReturn.text = SpanUtils().run {
            // The icon index passed to getVariableDrawable is 1 for positive profit, 2 for zero
            // and 0 for negative, followed by the return rate formatted by MathUtil.percentage.
            append(context.getString(R.string.rate_return) + "\n")
                .appendImage(
                    KtUtils.getVariableDrawable(
                        if (yk.toDouble() > 0.0) 1 else (if (yk.toDouble() == 0.0) 2 else 0)
                    )
                )
                .append(" ${MathUtil.percentage(ykPersent.toDouble())}")
                .create()
        }

        //保证金(USDT)
        binding.tvSecurityDeposit.text =
            context.getString(R.string.security_deposit) + "(${context.getString(R.string.base_usdt)})"

        //保证金率
        binding.tvSecurityDepositRateValue.text = MathUtil.percentage(curSecurityDepositRate.toDouble())


        //持有张数
        binding.tvHoldingsValue.text = MathUtil.stripZeros(item.num.toString())

        // Margin is rounded to 2 decimals regardless of the symbol's price scale.
        binding.tvSecurityDepositValue.text = MathUtil.roundByScale(item.amount, 2)

        //开仓均价
        binding.tvAverageOpeningPriceValue.text = MathUtil.stripZeros(item.open.toString())

        // The row is hidden only when both stopWin and stopLoss are 0.0. Otherwise it shows
        // "win/loss", with a zero side printed as "--", so stopWin 120 and stopLoss 0 give
        // "120/--".
        if (item.stopWin == 0.0 && item.stopLoss == 0.0) {
            binding.tvProfitLoss.gone()
            binding.tvProfitLossValue.gone()
        } else {
            binding.tvProfitLoss.visible()
            binding.tvProfitLossValue.visible()
            binding.tvProfitLossValue.text =
                SpanUtils().append(if (item.stopWin == 0.0) "--" else MathUtil.stripZeros(item.stopWin.toString()))
                    .setForegroundColor(KtUtils.getVariableColor(true))
                    .append("/")
                    .append(if (item.stopLoss == 0.0) "--" else MathUtil.stripZeros(item.stopLoss.toString()))
                    .setForegroundColor(KtUtils.getVariableColor(false))
                    .create()
        }
        //标记价
        binding.tvMarkPriceValue.text = MathUtil.roundByScaleSAndGlobal(
            item.current,
            UrlHandle.symbolPerpetualsScaleHashMap[item.symbol].let {
                // The mark price uses the same per-symbol scale with the default of 8, but formats
                // through roundByScaleSAndGlobal rather than roundByScale.
                it ?: 8
            })


        //预估强平价
        binding.tvEstimatedLiquidationPriceValue.text = estimatedLiquidationPriceValue

        // The label is reassigned on every bind, even when the row is hidden.
        binding.tvProfitLoss.text =
            context.getString(R.string.item_profit) + "/" + context.getString(R.string.item_loss)
    }
}
