/*
 * Binds deposit or withdrawal record rows: the symbol, the creation time with a trailing arrow
 * image, a coloured status label, the amount and the logo. The type field chooses the recharge or
 * other wording for status 2 and which KtUtils colour status 4 gets, so it must be set before rows
 * are bound.
 */
package com.caltenia.wallet.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.loadImage
import com.caltenia.wallet.databinding.WalletMoneyItemBinding

class WalletDepositRecordAdapter : BindingAdapter<WithDrawDetailBean, WalletMoneyItemBinding>() {
    /**
     * Any value other than RECHARGE takes the non-recharge branches below.
     */
    var type = "RECHARGE"
    override fun onBindView(binding: WalletMoneyItemBinding, position: Int, item: WithDrawDetailBean) {
        binding.tvUnit.text = SpanUtils().apply {
            append(item.symbol)
        }.create()
        binding.tvTime.text = SpanUtils().apply {
            // createTime is a millisecond timestamp, formatted with the default pattern of
            // TimeUtils.
            append(TimeUtils.millis2String(item.createTime))
            appendImage(context.resources.getDrawable(R.drawable.icon_arrow_gray), 1)
        }.create()


        // Each branch sets the label colour and returns the label text. Status 4 and any unlisted
        // value fall through to the arrived label in green.
        val status: String = when (item.status) {
            0 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_e79901))
                context.getString(R.string.base_processing)
            }

            1 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_F72020))
                context.getString(R.string.base_failed)
            }

            2 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_e79901))
                if (type == "RECHARGE") {
                    context.getString(R.string.base_pending_payment)
                } else {
                    context.getString(R.string.base_tobe_withdraw)
                }
            }

            3 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_8F90A9))
                context.getString(R.string.base_invalid)
            }

            5 -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_e79901))
                context.getString(R.string.base_pending_get)
            }

            else -> {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.base_01AA8C))
                context.getString(R.string.base_arrived)
            }
        }
        // The label is hidden only when the chosen string resource is empty.
        binding.tvStatus.isVisible = !status.isEmpty()
        binding.tvStatus.text = status
        // Only status 4 gets a KtUtils variable colour, with true for recharge and false
        // otherwise; all other statuses are grey. For example, status 6 reads arrived, but its
        // amount stays grey.
        val tvColor =
            if (type == "RECHARGE") {
                if (item.status == 4) KtUtils.getVariableColor(true) else ColorUtils.getColor(R.color.base_8F90A9)
            } else {
                if (item.status == 4) KtUtils.getVariableColor(false) else ColorUtils.getColor(R.color.base_8F90A9)
            }
        binding.tvAmount.setTextColor(tvColor)
        binding.tvAmount.text = MathUtil.roundByScaleSAndGlobal(item.amount, 10).toString()
        binding.ivLogo.loadImage(item.logo)
    }
}
