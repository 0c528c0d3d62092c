/*
 * Fills one row of an order list from an EntrustData model, choosing one of four layouts by
 * fragment.type (0 or 1) and fragment.finish (0 or 1). Each layout builds two parallel multi-line
 * spanned texts, tvTitle for labels and tvValue for values, joined with "\n" so the nth label sits
 * beside the nth value. The optional rows (fee and valid amount) are added to both texts under the
 * same condition; if only one side gains a row, every row after it shifts. View visibility is set
 * explicitly in each branch because the same holder is rebound with different models.
 */
package com.caltenia.contract.fragment

import android.view.View
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.getenableSecondBackhandButtonSwitch
import com.caltenia.base.myVolumeSwitch
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.visible
import com.caltenia.contract.databinding.ContractEntrustItemBinding


/**
 * Binds an entrust item; the layout depends on the fragment's type and on whether
 * the listed orders are finished.
 */
internal class EntrustItemOnBind(
    private val fragment: ContractFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Runs once per bind. It reads fragment.type and fragment.finish at that moment, so rows
     * already on screen only change layout when they are rebound.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is stored on holder.viewBinding the first time, so later binds of the same
        // holder skip bind(). The cast in the else branch expects whatever is cached there to be a
        // ContractEntrustItemBinding.
        val binding =
            if (holder.viewBinding == null)
                ContractEntrustItemBinding.bind(holder.itemView).apply {
                    holder.viewBinding = this
                }
            else holder.viewBinding as ContractEntrustItemBinding
        // The holder's model is read as EntrustData. All fields used below come from this one
        // object.
        val model = holder.getModel<EntrustData>()
        // Type 0 shows a countdown-style symbol header and a buy/sell status text. Type 1 shows
        // the symbol with an issue number and draws direction icons inside the value column.
        when (fragment.type) {
            0 -> {
                // The first line is the bold symbol. The second line is a clock drawable plus a
                // seconds value: timeDown while finish is 0, otherwise cycle. SpanUtils styles the
                // most recent append, so the size and grey colour apply only to that seconds text,
                // and setBold only to the symbol line.
                binding.tvSymbol.text = SpanUtils().append("${model.symbol}\n").setBold()
                    .appendImage(
                        fragment.resources.getDrawable(R.drawable.time),
                        SpanUtils.ALIGN_CENTER
                    )
                    .append(" ${if (fragment.finish == 0) model.timeDown else model.cycle}${fragment.getString(R.string.base_second)}")
                    .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                    .setForegroundColor(fragment.resources.getColor(R.color.base_8F90A9)).create()
                // Direction 1 gets the buy label in the true variable colour and 0 the sell label
                // in the false one. Any other direction sets neither text nor colour here.
                binding.tvStatus.apply {
                    when (model.direction) {
                        1 -> {
                            text = getBuyTypeEnable(fragment.requireContext())
                            setTextColor(KtUtils.getVariableColor(true))
                        }
                        0 -> {
                            text = getSellTypeEnable(fragment.requireContext())
                            setTextColor(KtUtils.getVariableColor(false))
                        }
                        else -> {}
                    }
                }
                binding.tvOrderNumberValue.text = model.id.toString()
                binding.tvOrderNumberValue.setNullDrawable()
                // The prefix is "+" only when win is strictly positive. For example, win 3.5 gets
                // "+" while 0 gets no prefix. It is used only by the finished layout below.
                val w = if (model.win > 0) "+" else ""
                // finish 0 lists order time, price, amount and current price. finish 1 adds
                // settlement time, settlement price, an optional fee, profit/loss and an optional
                // valid amount.
                when (fragment.finish) {
                    0 -> {
                        // The order-number pair is hidden here and made visible again in the
                        // finish 1 branch. Setting it both ways keeps a reused holder from
                        // carrying over the previous row's state.
                        binding.tvOrderNumberValue.gone()
                        binding.tvOrderNumber.gone()
                        // There are four value lines: create time, open price, amount rounded to 2
                        // places with the USDT suffix, and current price. They match the four
                        // labels built at 87 in the same order.
                        binding.tvValue.text = SpanUtils()
                            .append(
                                TimeUtils.millis2String(model.createTime).spaceForward()
                                        + "\n"
                            )
                            .append(
                                MathUtil.stripZeros(model.open.toString()).spaceForward() + "\n"
                            )
                            .append(
                                MathUtil.roundByScaleSAndGlobal(model.amount, 2)
                                    .spaceForward() + " ${fragment.getString(R.string.base_usdt)}" + "\n"
                            )
                            .append(
                                MathUtil.stripZeros(model.current.toString()).spaceForward()
                            )
                            .create()
                        // The last label has no trailing "\n", just like the last value line, so
                        // both columns end with the same line count.
                        binding.tvTitle.text = SpanUtils()
                            .append(fragment.getString(R.string.pages_order_time).spaceBehind() + "\n")
                            .append(
                                "${fragment.getString(R.string.base_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind() + "\n"
                            )
                            .append(fragment.getString(R.string.base_order_num).spaceBehind() + "\n")
                            .append(
                                "${fragment.getString(R.string.base_current_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind()
                            )
                            .create()
                        // The turn-over control appears only in this type 0, unfinished layout,
                        // and only when the switch returns true. The finished branch hides it and
                        // type 1 does not touch it.
                        binding.tvTurnOver.visibility =
                            if (getenableSecondBackhandButtonSwitch()) View.VISIBLE else View.GONE
                    }
                    1 -> {
                        binding.tvOrderNumberValue.visible()
                        binding.tvOrderNumber.visible()
                        // winStatus 0 maps to the false variable colour and 1 to the true one. Any
                        // other status, such as 2, falls back to grey base_8F90A9. The colour is
                        // applied to the profit segment only.
                        val valColor = when (model.winStatus) {
                            0 -> KtUtils.getVariableColor(false)
                            1 -> KtUtils.getVariableColor(true)
                            else -> ColorUtils.getColor(R.color.base_8F90A9)
                        }
                        // The value lines run in this order: create time, close time, open price,
                        // amount, close price, optional fee, signed profit, and optional wash
                        // volume. This is the same order as the labels at 148.
                        binding.tvValue.text = SpanUtils()
                            .append(
                                TimeUtils.millis2String(model.createTime).spaceForward()
                                        + "\n"
                            )
                            .append(
                                TimeUtils.millis2String(model.closeTime).spaceForward() + "\n"
                            )
                            .append(
                                MathUtil.stripZeros(model.open.toString()).spaceForward()
                                        + "\n"
                            )
                            .append(
                                MathUtil.roundByScaleSAndGlobal(model.amount, 2)
                                    .spaceForward() + " ${fragment.getString(R.string.base_usdt)}" + "\n"
                            )
                            .append(
                                MathUtil.stripZeros(model.close.toString()).spaceForward()
                                        + "\n"
                            )
                            .also {
                                // The fee line is added only when winFee > 0, the same test used
                                // for the fee label at 159. For example, winFee 0 with the switch
                                // off gives 6 value lines and 6 labels.
                                if (model.winFee > 0) {
                                    it.append(MathUtil.roundByScaleSAndGlobal(model.winFee, 2).spaceForward() + " ${fragment.getString(R.string.base_usdt)}" + "\n")
                                }
                            }
                            .append(
                                w.spaceForward() + MathUtil.roundByScaleSAndGlobal(model.win, 2) + " ${fragment.getString(R.string.base_usdt)}"
                            )
                            .setForegroundColor(valColor)
                            .run {
                                // setForegroundColor just above colours only the profit text, so
                                // the wash-volume line added here stays in the default colour.
                                // When the switch is off, run returns the builder unchanged so the
                                // chain still reaches create().
                                if (myVolumeSwitch) {
                                    append(
                                        "\n" + (MathUtil.roundByScaleSAndGlobal(model.washVolume, 2)
                                                + " ${fragment.getString(R.string.base_usdt)}").spaceForward()
                                    )
                                } else {
                                    this
                                }
                            }
                            .create()
                        // Each label here has a value at the same position in tvValue at 108.
                        binding.tvTitle.text = SpanUtils()
                            .append(fragment.getString(R.string.pages_order_time).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_settlement_time).spaceBehind() + "\n")
                            .append(
                                "${fragment.getString(R.string.base_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind() + "\n"
                            )
                            .append(fragment.getString(R.string.base_order_num).spaceBehind() + "\n")
                            .append(
                                "${fragment.getString(R.string.base_settlement_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind() + "\n"
                            )
                            .also {
                                if (model.winFee > 0) {
                                    it.append(fragment.getString(R.string.base_fee).spaceBehind() + "\n")
                                }
                            }
                            .append(fragment.getString(R.string.base_profit_loss).spaceBehind())
                            .run {
                                // This checks the same myVolumeSwitch as at 138, so the
                                // valid-amount label appears exactly when the wash-volume value
                                // does.
                                if (myVolumeSwitch) {
                                    append(
                                        "\n" + fragment.getString(R.string.base_valid_amount)
                                            .spaceBehind()
                                    )
                                } else {
                                    this
                                }
                            }
                            .create()
                        // Finished rows always hide the turn-over control, whatever the switch
                        // returns.
                        binding.tvTurnOver.visibility = View.GONE
                    }
                }
            }
            // Type 1 headers show the plain bold symbol. The status slot holds the base_issue
            // format string filled with model.issue instead of a buy/sell label.
            1 -> {
                binding.tvSymbol.text = SpanUtils().append(model.symbol.toString()).setBold().create()
                binding.tvStatus.text = SpanUtils()
                    .append(fragment.getString(R.string.base_issue, model.issue.toString()))
                    .setBold().create()
                binding.tvOrderNumberValue.text = model.id.toString()
                binding.tvOrderNumberValue.setNullDrawable()
                // The split is the same as in type 0. Here dates use the "yyyy-MM-dd HH:mm"
                // pattern and the direction is drawn as an image rather than text.
                when (fragment.finish) {
                    0 -> {
                        // The order-number pair is hidden for unfinished rows and shown again at
                        // 227, so a reused holder never shows the other state.
                        binding.tvOrderNumberValue.gone()
                        binding.tvOrderNumber.gone()
                        // There are six value lines: create time, a direction icon, amount with
                        // USDT, current price, open time, and open price. Open time 0L or open
                        // price 0.0 prints "--" instead of a formatted value.
                        binding.tvValue.text = SpanUtils()
                            .append(
                                TimeUtils.millis2String(model.createTime, "yyyy-MM-dd HH:mm").spaceForward()
                                        + "\n"
                            )
                            .append("".spaceForward())
                            .appendImage(KtUtils.getVariableDrawable(model.direction), SpanUtils.ALIGN_CENTER)
                            .append("\n")
                            .append(
                                (MathUtil.roundByScaleSAndGlobal(model.amount, 2)
                                        + " ${fragment.getString(R.string.base_usdt)}").spaceForward() + "\n"
                            )
                            .append(
                                MathUtil.stripZeros(model.current.toString()).spaceForward() + "\n"
                            )
                            .append(
                                (if (model.openTime == 0L) "--"
                                else TimeUtils.millis2String(model.openTime, "yyyy-MM-dd HH:mm"))
                                    .spaceForward() + "\n"
                            )
                            .append(
                                (if (model.open == 0.0) "--"
                                else MathUtil.stripZeros(model.open.toString())).spaceForward()
                            )
                            .create()
                        // The six labels line up one-to-one with the six value lines above. The
                        // "my prediction" label sits beside the direction icon.
                        binding.tvTitle.text = SpanUtils()
                            .append(fragment.getString(R.string.pages_order_time).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_my_prediction).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_number).spaceBehind() + "\n")
                            .append("${fragment.getString(R.string.base_current_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_open_time).spaceBehind() + "\n")
                            .append(
                                "${fragment.getString(R.string.base_begin_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind()
                            )
                            .create()
                    }
                    1 -> {
                        binding.tvOrderNumberValue.visible()
                        binding.tvOrderNumber.visible()
                        // Icon for the result row
                        val geShu = when (model.winStatus) {
                            // winStatus 1 shows the icon for the order's own direction, and 2
                            // passes 2 straight to getVariableDrawable. Any other status shows the
                            // opposite direction: direction 1 gives drawable 0, and any other
                            // direction gives drawable 1.
                            1 -> KtUtils.getVariableDrawable(model.direction)
                            2 -> KtUtils.getVariableDrawable(model.winStatus)
                            else -> if (model.direction == 1) KtUtils.getVariableDrawable(0)
                            else KtUtils.getVariableDrawable(1)
                        }
                        // This uses the same status-to-colour mapping as the type 0 finished
                        // layout: 0 is false, 1 is true, and anything else is grey.
                        val valColor = when (model.winStatus) {
                            0 -> KtUtils.getVariableColor(false)
                            1 -> KtUtils.getVariableColor(true)
                            else -> ColorUtils.getColor(R.color.base_8F90A9)
                        }
                        // This is a local copy of the sign rule, since the type 0 w is out of
                        // scope here. Only a positive win gets "+".
                        val w = if (model.win > 0) "+" else ""
                        // The value lines run in this order: create time, open time, close time
                        // (or "--" when 0L), amount, direction icon, result icon, open price,
                        // close price, optional fee, signed profit, and optional wash volume.
                        binding.tvValue.text = SpanUtils()
                            .append(
                                TimeUtils.millis2String(model.createTime, "yyyy-MM-dd HH:mm").spaceForward()
                                        + "\n"
                            )
                            .append(
                                TimeUtils.millis2String(model.openTime, "yyyy-MM-dd HH:mm").spaceForward()
                                        + "\n"
                            )
                            .append(
                                (if (model.closeTime == 0L) "--"
                                else TimeUtils.millis2String(model.closeTime, "yyyy-MM-dd HH:mm")
                                    .spaceForward()) + "\n"
                            )
                            .append(
                                (MathUtil.roundByScaleSAndGlobal(model.amount, 2)
                                        + " ${fragment.getString(R.string.base_usdt)}").spaceForward() + "\n"
                            )
                            .append("".spaceForward())
                            .appendImage(KtUtils.getVariableDrawable(model.direction), SpanUtils.ALIGN_CENTER)
                            .append("\n")
                            .append("".spaceForward())
                            .appendImage(geShu, SpanUtils.ALIGN_CENTER)
                            .append("\n")
                            .append(
                                MathUtil.stripZeros(model.open.toString()).spaceForward()
                                        + "\n"
                            )
                            .append(
                                MathUtil.stripZeros(model.close.toString()).spaceForward()
                                        + "\n"
                            )
                            .also {
                                // This uses the same winFee > 0 test as the fee label at 308. If
                                // the two tests differ, the profit value lands beside the wrong
                                // label.
                                if (model.winFee > 0) {
                                    it.append(MathUtil.roundByScaleSAndGlobal(model.winFee, 2).toString().spaceForward() + " ${fragment.getString(R.string.base_usdt)}" + "\n")
                                }
                            }
                            .append(
                                (w + MathUtil.roundByScaleSAndGlobal(model.win, 2) + " ${fragment.getString(R.string.base_usdt)}").spaceForward()
                            )
                            .setForegroundColor(valColor)
                            .run {
                                // The wash-volume line comes after the coloured profit segment, so
                                // it keeps the default colour. When the switch is off, the builder
                                // passes through unchanged.
                                if (myVolumeSwitch) {
                                    append(
                                        "\n" + (MathUtil.roundByScaleSAndGlobal(model.washVolume, 2)
                                                + " ${fragment.getString(R.string.base_usdt)}").spaceForward()
                                    )
                                } else {
                                    this
                                }
                            }
                            .create()
                        // There are eleven possible labels, in the same order as the values at
                        // 242. The fee and valid-amount labels are conditional on the same tests
                        // as their values.
                        binding.tvTitle.text = SpanUtils()
                            .append(fragment.getString(R.string.pages_order_time).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_open_time).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_settlement_time).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_number).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_direction).spaceBehind() + "\n")
                            .append(fragment.getString(R.string.base_result).spaceBehind() + "\n")
                            .append(
                                "${fragment.getString(R.string.base_begin_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind() + "\n"
                            )
                            .append(
                                "${fragment.getString(R.string.base_settlement_price)}(${fragment.getString(R.string.base_usdt)})".spaceBehind() + "\n"
                            )
                            .also {
                                if (model.winFee > 0) {
                                    it.append(fragment.getString(R.string.base_fee).spaceBehind() + "\n")
                                }
                            }
                            .append(
                                fragment.getString(R.string.base_profit_loss)
                                    .spaceBehind()
                            )
                            .run {
                                // This uses the same myVolumeSwitch check as at 284, so the
                                // valid-amount label and the wash-volume value are either both
                                // present or both absent.
                                if (myVolumeSwitch) {
                                    append(
                                        "\n" + fragment.getString(R.string.base_valid_amount)
                                            .spaceBehind()
                                    )
                                } else {
                                    this
                                }
                            }
                            .create()
                    }
                }
            }
        }
    }
}
