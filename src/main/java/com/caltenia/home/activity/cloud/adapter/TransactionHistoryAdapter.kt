/*
 * Binds one cloud-mining purchase-history row, where the order state drives the status label, its
 * colour and how many detail lines are shown. Titles and values are built as two parallel
 * newline-separated strings that must stay line-aligned. Every state starts from three rows:
 * purchase time, quantity and total price.
 */
package com.caltenia.home.activity.cloud.adapter

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CloudTransactionBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.onClick
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.ItemTransactionBinding

class TransactionHistoryAdapter : BindingAdapter<CloudTransactionBean, ItemTransactionBinding>() {
    override fun onBindView(binding: ItemTransactionBinding, position: Int, item: CloudTransactionBean) {
        binding.tvSymbol.setText("${item.symbol} - ${item.days} ${context.getString(R.string.base_days)}")
        // States 1 and 2 have their own label and colour, and every other value shares the
        // cancelled label with the grey colour.
        binding.tvStatus.setText(when (item.state) {
            1 -> context.getString(R.string.symbol_tag12)
            2 ->context.getString(R.string.base_settled)
            else -> context.getString(R.string.his_cancle)
        })

        binding.tvStatus.setTextColor(ColorUtils.getColor(when (item.state) {
            1 -> R.color.base_e79901
            2 ->R.color.base_green_color
            else -> R.color.base_a6a8c5
        }))


        binding.tvOrderNumberValue.setText("${item.id}")
        // Tapping the order number copies the raw id to the clipboard and shows a success toast.
        binding.tvOrderNumberValue.onClick {
            ClipboardUtils.copyText(item.id.toString())
            ToastUtils.showShort(R.string.base_success)
        }

        var title =
            context.getString(R.string.purchase_time).spaceBehind()
        title += "\n${context.getString(R.string.base_number).spaceBehind()}"
        title += "\n${context.getString(R.string.total_price).spaceBehind()}"

        var value = "${TimeUtils.millis2String(item.createTime).spaceForward()}"
        value += "\n${item.count.toString().spaceForward()} ${context.getString(R.string.cloud_unit)}"
        value+= "\n${MathUtil.roundByScaleSAndGlobal(item.amount,2).toString().spaceForward()} ${context.getString(R.string.base_usdt)}"
        // Each branch appends titles and values in the same order. For example, state 3 ends with
        // six lines: purchase time, quantity, total price, cancellation date, actual output and
        // total refunded, each paired with the value line at the same index.
        when (item.state) {
            1 -> {
                binding.tvTitle.setText(title)
            }
            2 -> {
                title += "\n${context.getString(R.string.actual_output).spaceBehind()}"
                binding.tvTitle.setText(title)
                value+= "\n${MathUtil.roundByScaleSAndGlobal(item.income,UrlHandle.symbolScaleHashMap[item.symbol] ?: 8).spaceForward()} ${item.symbol}"
            }
            3 -> {
                title += "\n${context.getString(R.string.cancellation_date).spaceBehind()}"
                title += "\n${context.getString(R.string.actual_output).spaceBehind()}"
                title += "\n${context.getString(R.string.total_refunded).spaceBehind()}"

                binding.tvTitle.setText(title)

                value+= "\n${TimeUtils.millis2String(item.delTime)}"
                value+= "\n${MathUtil.roundByScaleSAndGlobal(item.income,UrlHandle.symbolScaleHashMap[item.symbol] ?: 8).spaceForward()} ${item.symbol}"
                // The refund is rounded to 2 places and shown in USDT, like the total price.
                // Income instead uses the coin's own scale, or 8 places by default.
                value+= "\n${MathUtil.roundByScaleSAndGlobal(item.fee,2).toString().spaceForward()} ${context.getString(R.string.base_usdt)}"
            }
        }

        binding.tvValue.setText(value)
    }
}
