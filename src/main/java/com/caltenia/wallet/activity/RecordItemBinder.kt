/*
 * Fills one WithDrawDetailBean row of the record list into WalletMoneyItemBinding views. The
 * activity's chooseFirst mode decides the status wording, the amount sign and the amount color.
 * The time line adds a gray arrow image after the formatted createTime.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletMoneyItemBinding

internal class RecordItemBinder(private val activity: TransactionRecordActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
        override fun invoke(holder: BindingAdapter.BindingViewHolder) {
            val binding = holder.getBinding<WalletMoneyItemBinding>()
            binding.run {
                holder.getModel<WithDrawDetailBean>().run {
                    tvUnit.setText(SpanUtils().append(symbol).create())
                    tvTime.setText(
                        SpanUtils().append(TimeUtils.millis2String(createTime))
                            .appendImage(
                                activity.resources.getDrawable(R.drawable.icon_arrow_gray),
                                1
                            ).create()
                    )
                    // Turns the numeric status into a label. Status 4 and any code not listed give
                    // an empty string, which hides tvStatus below. Status 2 reads differently when
                    // chooseFirst is 0.
                    val tempStatus = when (status) {
                        0 -> activity.getString(R.string.base_processing)
                        1 -> activity.getString(R.string.base_failed)
                        2 -> activity.getString(if (activity.chooseFirst == 0) R.string.base_pending_payment else R.string.base_tobe_withdraw)
                        3 -> activity.getString(R.string.base_invalid)
                        5 -> activity.getString(R.string.base_pending_get)
                        else -> ""
                    }
                    tvStatus.visibility =
                        if (TextUtils.isEmpty(tempStatus)) View.GONE else View.VISIBLE
                    tvStatus.text = tempStatus
                    // chooseFirst 0 shows amounts with a plus sign and every other mode with a
                    // minus. Only status 4 gets the KtUtils variable color, true on the plus side
                    // and false otherwise. All other statuses use gray base_8F90A9.
                    val (color, ping) = if (activity.chooseFirst == 0) {
                        val tempColor =
                            if (status == 4) KtUtils.getVariableColor(true) else ColorUtils.getColor(R.color.base_8F90A9)
                        Pair(tempColor, "+")
                    } else {
                        val tempColor =
                            if (status == 4) KtUtils.getVariableColor(false) else ColorUtils.getColor(R.color.base_8F90A9)
                        Pair(tempColor, "-")
                    }
                    // Example: chooseFirst 1 with amount 25 shows a minus sign, then the amount
                    // passed through MathUtil.stripZeros and then strAddComma.
                    tvAmount.text = "${ping}${MathUtil.strAddComma(MathUtil.stripZeros(amount.toString()))}"
                    tvAmount.setTextColor(color)
                }
            }
        }
    }
