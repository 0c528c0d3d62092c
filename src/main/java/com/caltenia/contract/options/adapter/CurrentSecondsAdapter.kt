/*
 * Binds second-contract orders to list rows, with finish choosing between the running view (0) and
 * the settled view (1). Each row pairs two multi-line spans: tvTitle holds the labels and tvValue
 * the matching values, so both builders must get the same rows in the same order. The running view
 * shows order time, open price, amount and current price, and may show the reverse button. The
 * settled view adds settlement time, settlement price, an optional fee row, profit or loss, return
 * rate, an optional valid-amount row and the odds.
 */
package com.caltenia.contract.options.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.getenableSecondBackhandButtonSwitch
import com.caltenia.base.myVolumeSwitch
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.double_
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.visible
import com.caltenia.base.util.gone
import com.caltenia.contract.databinding.ContractEntrustItemBinding


/**
 * 0.当前秒合约  1 已结束秒合约订单
 */
class CurrentSecondsAdapter(val finish: Int) :
    BindingAdapter<EntrustData, ContractEntrustItemBinding>() {
    /**
     * Called for each row; a finish other than 0 or 1 sets only the header, status and order
     * number, and leaves tvValue, tvTitle and the row visibilities as they were.
     */
    override fun onBindView(
        binding: ContractEntrustItemBinding,
        position: Int,
        data: EntrustData
    ) {
        // Header: bold symbol, a clock icon, then a seconds figure; the 14pt size and grey color
        // attach only to that last span. Running orders show the countdown timeDown, or -- when it
        // is 0; settled orders show the cycle length.
        binding.tvSymbol.text = SpanUtils().append(data.symbol + "\n").setBold()
            .appendImage(context.getResources().getDrawable(R.drawable.time), 2)
            .append(
                " " + (if (finish == 0) (if (data.timeDown == 0L) "--" else data.timeDown) else data.cycle) + this.context.getString(R.string.base_second)
            )
            .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
            .setForegroundColor(context.resources.getColor(R.color.base_8F90A9))
            .create()
        // Direction 0 gets the sell label in the down color and 1 gets the buy label in the up
        // color; any other value leaves the status text and color as they were set before.
        when (data.direction) {
            0 -> {
                binding.tvStatus.setText(
                    getSellTypeEnable(
                        context
                    )
                )

                binding.tvStatus.setTextColor(KtUtils.getVariableColor(false))
            }

            1 -> {
                binding.tvStatus.setText(
                    getBuyTypeEnable(
                        context
                    )
                )

                binding.tvStatus.setTextColor(KtUtils.getVariableColor(true))
            }

            else -> {}
        }
        binding.tvOrderNumberValue.setText(data.id.toString() + "")
        binding.tvOrderNumberValue.setNullDrawable()
        // Sign prefix for the profit row: only a positive win gets +, so zero and losses get no
        // added sign.
        val money = if (data.win > 0) "+" else ""
        when (finish) {
            0 -> {
                // Running orders hide the order number row.
                binding.tvOrderNumberValue.gone()
                binding.tvOrderNumber.gone()
                // Four value lines that match the four title lines below. The open price shows --
                // when it is exactly 0.0, and the amount is rounded to 2 places and followed by
                // the USDT unit.
                binding.tvValue.text = SpanUtils()
                    .append(
                        spaceForward(
                            TimeUtils.millis2String(
                                data.createTime
                            )
                        ) + "\n"
                    )
                    .append(
                        (if (data.open == 0.0) "--" else spaceForward(MathUtil.stripZeros(data.open.toString() + "")!!)) + "\n"
                    )
                    .append(
                        spaceForward(
                            MathUtil.roundByScaleSAndGlobal(
                                data.amount,
                                2
                            )
                        ) + " " + context.getString(R.string.base_usdt) + "\n"
                    )
                    .append(
                        spaceForward(
                            MathUtil.stripZeros(
                                data.current.toString() + ""
                            )!!
                        ) + ""
                    )
                    .create()
                // Labels in the same order as tvValue; the amount line sits under the
                // base_order_num label.
                binding.tvTitle.text = SpanUtils()
                    .append(
                        spaceBehind(context.getString(R.string.pages_order_time)) + "\n"
                    )
                    .append(
                        spaceBehind(context.getString(R.string.base_price) + "(" + context.getString(R.string.base_usdt) + ")") + "\n"
                    )
                    .append(spaceBehind(context.getString(R.string.base_order_num)) + "\n")
                    .append(
                        spaceBehind(context.getString(R.string.base_current_price) + "(" + context.getString(R.string.base_usdt) + ")")
                    )
                    .create()
                // The reverse button is shown only when getenableSecondBackhandButtonSwitch
                // returns true.
                binding.tvTurnOver.setVisibility(if (getenableSecondBackhandButtonSwitch()) View.VISIBLE else View.GONE)
            }

            1 -> {
                binding.tvOrderNumberValue.visible()
                binding.tvOrderNumber.visible()

                // Profit line color: the up color for a gain, the down color for a loss, and grey
                // when win is 0.
                val color: Int
                if (data.win > 0) {
                    color = KtUtils.getVariableColor(true)
                } else if (data.win < 0) {
                    color = KtUtils.getVariableColor(false)
                } else {
                    color = ColorUtils.getColor(R.color.base_8F90A9)
                }

                // The return text stays the literal 0% unless win is positive. Otherwise win and
                // amount go to dividebyHalfUp at scale 4 and the result is formatted. Only the
                // literal 0% is shown without the ≈ prefix.
                var profitRate = "0%"

                if (data.win > 0) {
                    val rate = MathUtil.dividebyHalfUp(
                        data.win.toString() + "",
                        data.amount.toString() + "",
                        4
                    )
                    profitRate = MathUtil.get2DecimalFractionWith2(double_(rate!!))
                }

                // Value lines for settled orders, each ending in a newline so the next row starts
                // on its own line; they pair one to one with tvs_title below.
                val tvs_result = SpanUtils()
                    .append(
                        spaceForward(
                            TimeUtils.millis2String(
                                data.createTime
                            )
                        ) + "\n"
                    )
                    .append(
                        spaceForward(
                            TimeUtils.millis2String(
                                data.closeTime
                            )
                        ) + "\n"
                    )
                    .append(
                        spaceForward(
                            MathUtil.stripZeros(
                                data.open.toString() + ""
                            )!!
                        ) + "\n"
                    )
                    .append(
                        spaceForward(
                            MathUtil.roundByScaleSAndGlobal(
                                data.amount,
                                2
                            )
                        ) + " " + context.getString(R.string.base_usdt) + "\n"
                    )
                    .append(
                        spaceForward(
                            MathUtil.stripZeros(
                                data.close.toString() + ""
                            )!!
                        ) + "\n"
                    )

                // The fee row is added only when winFee is positive. The title builder adds its
                // fee label under the same test, which keeps the two columns aligned.
                if (data.winFee > 0) {
                    tvs_result.append(
                        spaceForward(
                            MathUtil.roundByScaleSAndGlobal(
                                data.winFee,
                                2
                            )
                        ) + " " + context.getString(R.string.base_usdt) + "\n"
                    )
                }

                // The profit row takes its color from the sign of win. The return span gets three
                // color calls, and SpanUtils keeps only the last one, so it shows the up color for
                // a gain and base_black otherwise.
                tvs_result
                    .append(
                        spaceForward(money) + MathUtil.roundByScaleSAndGlobal(
                            data.win,
                            2
                        ) + " " + context.getString(R.string.base_usdt) + "\n"
                    )
                    .setForegroundColor(color)
                    .append(if (TextUtils.equals(profitRate, "0%")) profitRate.toString() + "" else "≈$profitRate")
                    .setForegroundColor(KtUtils.getVariableColor(true))
                    .setForegroundColor(if (data.win > 0) KtUtils.getVariableColor(true) else context.getColor(R.color.base_black))

                // Labels for the settled view, in the same order as tvs_result.
                val tvs_title = SpanUtils()
                    .append(
                        spaceBehind(context.getString(R.string.pages_order_time)) + "\n"
                    )
                    .append(
                        spaceBehind(context.getString(R.string.base_settlement_time)) + "\n"
                    )
                    .append(
                        spaceBehind(context.getString(R.string.base_price) + "(" + context.getString(R.string.base_usdt) + ")") + "\n"
                    )
                    .append(spaceBehind(context.getString(R.string.base_order_num)) + "\n")
                    .append(
                        spaceBehind(context.getString(R.string.base_settlement_price) + "(" + context.getString(R.string.base_usdt) + ")") + "\n"
                    )

                if (data.winFee > 0) {
                    tvs_title.append(
                        spaceBehind(
                            context.getString(R.string.base_fee)
                        ) + "\n"
                    )
                }

                tvs_title.append(
                    spaceBehind(
                        context.getString(R.string.base_profit_loss)
                    ) + "\n"
                )
                    .append(
                        spaceBehind(
                            context.getString(R.string.rate_return)
                        )
                    )

                // The return row ends without a newline, so each optional row from here on starts
                // with one instead. The valid-amount row, filled from washVolume, appears only
                // while myVolumeSwitch is on.
                if (myVolumeSwitch) {
                    tvs_title.append(
                        "\n" + spaceBehind(
                            context.getString(R.string.base_valid_amount)
                        )
                    )

                    tvs_result.append(
                        "\n" + spaceForward(
                            MathUtil.roundByScaleSAndGlobal(
                                data.washVolume,
                                2
                            ) + " " + context.getString(R.string.base_usdt)
                        )
                    )
                }

                // The odds row always comes last and is filled from data.rate.
                tvs_title.append(
                    "\n" + spaceBehind(
                        context.getString(R.string.pages_second_order_odd)
                    )
                )

                tvs_result.append(
                    "\n" + MathUtil.get2DecimalFractionWith2(
                        data.rate
                    )
                )

                // Both spans are built only after all optional rows have been added.
                binding.tvValue.text = tvs_result.create()
                binding.tvTitle.text = tvs_title.create()
                // Settled orders never show the reverse button.
                binding.tvTurnOver.setVisibility(View.GONE)
            }
        }
    }

}
