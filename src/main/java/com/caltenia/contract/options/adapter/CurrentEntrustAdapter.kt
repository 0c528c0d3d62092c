/*
 * Binds one EntrustData order into a list row as two parallel multi-line spans: tvTitle holds the
 * labels and tvValue the matching values, line for line. Both layouts set the bold symbol header
 * and the issue text the same way. The constructor's finish value then picks the row layout. 0
 * gives a short form that hides the order number. 1 shows the order number and adds settlement,
 * result, fee, profit/loss, return rate, valid amount and odds lines. Any other finish value
 * leaves the title, value and order-number views untouched.
 */
package com.caltenia.contract.options.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.enableStockSymbolAddUSDT
import com.caltenia.base.myVolumeSwitch
import com.caltenia.base.symbolShowMode
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import com.caltenia.base.util.gone
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.visible
import com.caltenia.contract.databinding.ContractEntrustItemBinding


/**
 * finish is fixed for each adapter instance, so one adapter renders only one of the two layouts.
 */
class CurrentEntrustAdapter(val finish: Int) : BindingAdapter<EntrustData, ContractEntrustItemBinding>() {

    override fun onBindView(binding: ContractEntrustItemBinding, position: Int, data: EntrustData) {
        val symbolX = data.symbol
        // With enableStockSymbolAddUSDT on and no USDT suffix, a quote suffix is appended by
        // symbolShowMode, so AAPL becomes AAPL/USDT or AAPL/USD. Otherwise the symbol is kept as
        // is, or with symbolShowMode off every USDT becomes USD, so BTCUSDT shows as BTCUSD.
        val isBuilding = if (enableStockSymbolAddUSDT && !symbolX.endsWith("USDT")) {
            if (symbolShowMode) "$symbolX/USDT" else "$symbolX/USD"
        } else {
            if (symbolShowMode) "$symbolX" else "$symbolX".replace("USDT", "USD")
        }
        binding.tvSymbol.text = SpanUtils().append(isBuilding).setBold().create()
        binding.tvStatus.text = SpanUtils().append(context.getString(R.string.base_issue, data.issue.toString())).setBold().create()
        binding.tvOrderNumberValue.text = data.id.toString()
        binding.tvOrderNumberValue.setNullDrawable()
        when (finish) {
            // The six value lines below must line up with the six tvTitle labels: order time,
            // prediction icon, amount, current price, open time and open price. A zero openTime or
            // open shows "--".
            0 -> {
                binding.tvOrderNumberValue.gone()
                binding.tvOrderNumber.gone()
                // The direction image follows an empty spaceForward prefix on its own line, which
                // keeps it level with the prediction label.
                binding.tvValue.text = SpanUtils()
                    .append(spaceForward(TimeUtils.millis2String(data.createTime, "yyyy-MM-dd HH:mm")) + "\n")
                    .append(spaceForward(""))
                    .appendImage(KtUtils.getVariableDrawable(data.direction), 2)
                    .append("\n")
                    .append(spaceForward("${MathUtil.roundByScaleSAndGlobal(data.amount, 2)} ${context.getString(R.string.base_usdt)}") + "\n")
                    .append(spaceForward(MathUtil.stripZeros(data.current.toString())) + "\n")
                    .append(spaceForward(if (data.openTime == 0L) "--" else TimeUtils.millis2String(data.openTime, "yyyy-MM-dd HH:mm")) + "\n")
                    .append(spaceForward(if (data.open == 0.0) "--" else MathUtil.stripZeros(data.open.toString())))
                    .create()
                binding.tvTitle.text = SpanUtils()
                    .append(spaceBehind(context.getString(R.string.pages_order_time)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_my_prediction)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_number)) + "\n")
                    .append(spaceBehind("${context.getString(R.string.base_current_price)}(${context.getString(R.string.base_usdt)})") + "\n")
                    .append(spaceBehind(context.getString(R.string.base_open_time)) + "\n")
                    .append(spaceBehind("${context.getString(R.string.base_begin_price)}(${context.getString(R.string.base_usdt)})"))
                    .create()
            }
            // From here the two builders grow in step. Any line added to one must be added to the
            // other at the same point, or the labels and values drift apart.
            1 -> {
                binding.tvOrderNumberValue.visible()
                binding.tvOrderNumber.visible()
                // For the result icon, winStatus 1 reuses the direction and winStatus 2 passes
                // winStatus itself. Any other status uses the opposite of the direction: direction
                // 1 gives 0, and any other direction gives 1.
                val image = if (data.winStatus == 1) {
                    KtUtils.getVariableDrawable(data.direction)
                } else if (data.winStatus == 2) {
                    KtUtils.getVariableDrawable(data.winStatus)
                } else {
                    if (data.direction == 1) KtUtils.getVariableDrawable(0) else KtUtils.getVariableDrawable(1)
                }
                // A positive win takes getVariableColor(true), a negative win takes
                // getVariableColor(false), and zero is grey.
                val color =
                    if (data.win > 0) KtUtils.getVariableColor(true) else if (data.win < 0) KtUtils.getVariableColor(false) else ColorUtils.getColor(R.color.base_8F90A9)
                // Only a positive win gets an explicit "+" prefix; zero and negative values get
                // none here.
                val direction = if (data.win > 0) "+" else ""
                // Eight value lines, each ending in a newline, pair with the eight titles in
                // titleBuilder.
                val valueBuilder = SpanUtils()
                    .append(spaceForward(TimeUtils.millis2String(data.createTime, "yyyy-MM-dd HH:mm")) + "\n")
                    .append(spaceForward(if (data.openTime == 0L) "--" else TimeUtils.millis2String(data.openTime, "yyyy-MM-dd HH:mm")) + "\n")
                    .append((if (data.closeTime == 0L) "--" else spaceForward(TimeUtils.millis2String(data.closeTime, "yyyy-MM-dd HH:mm"))) + "\n")
                    .append(spaceForward("${MathUtil.roundByScaleSAndGlobal(data.amount, 2)} ${context.getString(R.string.base_usdt)}") + "\n")
                    .append(spaceForward("")).appendImage(KtUtils.getVariableDrawable(data.direction), 2)
                    .append("\n")
                    .append(spaceForward("")).appendImage(image, 2)
                    .append("\n")
                    .append(spaceForward(MathUtil.stripZeros(data.open.toString())) + "\n")
                    .append(spaceForward(MathUtil.stripZeros(data.close.toString())) + "\n")
                val titleBuilder = SpanUtils()
                    .append(spaceBehind(context.getString(R.string.pages_order_time)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_open_time)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_settlement_time)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_number)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_direction)) + "\n")
                    .append(spaceBehind(context.getString(R.string.base_result)) + "\n")
                    .append(spaceBehind("${context.getString(R.string.base_begin_price)}(${context.getString(R.string.base_usdt)})") + "\n")
                    .append(spaceBehind("${context.getString(R.string.base_settlement_price)}(${context.getString(R.string.base_usdt)})") + "\n")
                // The fee line is added to both builders, and only when winFee is above zero.
                if (data.winFee > 0) {
                    valueBuilder.append(spaceForward(MathUtil.roundByScaleSAndGlobal(data.winFee, 2).toString()) + " " + context.getString(R.string.base_usdt) + "\n")
                    titleBuilder.append(spaceBehind(context.getString(R.string.base_fee)) + "\n")
                }
                // Return rate = win / amount, only shown for winning orders
                val winRate = if (data.win <= 0) {
                    "0%"
                } else {
                    // The return rate is win divided by amount at four places through
                    // dividebyHalfUp, converted by double_, then formatted. When win is zero or
                    // below, this step is skipped.
                    MathUtil.get2DecimalFractionWith2(
                        double_(MathUtil.dividebyHalfUp(data.win.toString(), data.amount.toString(), 4))
                    )
                }
                // In SpanUtils each setForegroundColor styles the span appended just before it.
                // The profit line is colored by the sign of win. The rate gets a "≈" prefix unless
                // it is exactly "0%", and is colored only when win is positive, otherwise black.
                valueBuilder
                    .append(
                        spaceForward(
                            direction + MathUtil.roundByScaleSAndGlobal(
                                data.win,
                                2
                            ) + " " + context.getString(R.string.base_usdt) + "\n"
                        )
                    )
                    .setForegroundColor(color)
                    .append(if (TextUtils.equals(winRate, "0%")) "$winRate" else "≈$winRate")
                    .setForegroundColor(if (data.win > 0) KtUtils.getVariableColor(true) else context.getColor(R.color.base_black))
                // The rate label has no trailing newline, so each later optional line starts with
                // "\n".
                titleBuilder.append(spaceBehind(context.getString(R.string.base_profit_loss)) + "\n")
                titleBuilder.append(spaceBehind(context.getString(R.string.rate_return)))
                // When myVolumeSwitch is on, both columns gain a valid-amount line built from
                // washVolume.
                if (myVolumeSwitch) {
                    titleBuilder.append("\n" + spaceBehind(context.getString(R.string.base_valid_amount)))
                    valueBuilder.append("\n" + spaceForward(
                        MathUtil.roundByScaleSAndGlobal(
                            data.washVolume, 2
                        ) + " " + context.getString(R.string.base_usdt)
                    ))
                }
                // The odds line always comes last and shows data.rate.
                titleBuilder.append("\n" + spaceBehind(context.getString(R.string.pages_second_order_odd)))
                valueBuilder.append("\n" + MathUtil.get2DecimalFractionWith2(data.rate))
                // The spans are assigned only after both builders are complete.
                binding.tvValue.text = valueBuilder.create()
                binding.tvTitle.text = titleBuilder.create()
            }
        }
    }
}
