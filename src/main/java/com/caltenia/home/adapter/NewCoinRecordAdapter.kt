/*
 * Binds one trade record per row: the action label, time, order id, amount, price, fee and total
 * in USDT. Tapping the id copies it to the clipboard and shows a success toast.
 */
package com.caltenia.home.adapter

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinRecordBean
import com.caltenia.base.util.double
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setChgColor
import com.caltenia.home.databinding.ItemNewCoinRecordBinding
import kotlin.math.absoluteValue

class NewCoinRecordAdapter : BindingAdapter<NewCoinRecordBean, ItemNewCoinRecordBinding>() {
    override fun onBindView(
        binding: ItemNewCoinRecordBinding,
        position: Int,
        item: NewCoinRecordBean
    ) {
        binding.tvName.text = item.symbol
        binding.tvBalance.setChgColor(item.direction == 1)
        // direction 0 is a sale. Otherwise isFirstBuy 1 picks the first-subscription label, and
        // any other value picks the add label.
        binding.tvBalance.text = when {
            item.direction == 0 -> { context.getString(R.string.base_sale_new_coin) }
            item.isFirstBuy == 1 -> { context.getString(R.string.base_subscribe_new_currencies) }
            else -> context.getString(R.string.base_new_coin_add2)
        }
        binding.tvEndTime.text = item.createTime?.getFormatTime()
        binding.tvOrderTime.text = item.id
        binding.tvTradeAmount.text = item.amount.getFormatBalance(10)
        binding.tvTradePrice.text = "${item.price.getFormatBalance()} USDT"
        // The fee group is hidden for a zero or negative fee, while tvFee is still filled.
        binding.groupFee.visibility = if (item.fee.double() > 0) View.VISIBLE else View.GONE
        binding.tvFee.text = "${item.fee.getFormatBalance()} USDT"
        // Only the product is made absolute before the sign is prefixed. Price 2.5 and amount 60
        // give 150.0 for a sale and -150.0 for any other direction; that string then goes through
        // getFormatBalance.
        val total = (if (item.direction == 0) "" else "-") + (item.price.toDouble() * item.amount.toDouble())
            .absoluteValue
        binding.tvTotal.text = "${total.getFormatBalance()} USDT"

        binding.tvOrderTime.onClick{
            ClipboardUtils.copyText(item.id)
            ToastUtils.showShort(R.string.base_success)
        }
    }
}
