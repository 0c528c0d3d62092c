/*
 * Binds a compact record list where each row shows the action label, a date label, the date and
 * the signed amount.
 */
package com.caltenia.home.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinRecordBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.setChgColor
import com.caltenia.home.databinding.ItemNewCoinRecordListBinding

class NewCoinRecordListAdapter :
    BindingAdapter<NewCoinRecordBean, ItemNewCoinRecordListBinding>() {

    var scale: Int = 2

    override fun onBindView(
        binding: ItemNewCoinRecordListBinding,
        position: Int,
        item: NewCoinRecordBean
    ) {

        // 0出售1申购
        val add = if (item.direction == 0) {
            // A sale sets both labels to the sale text and yields no sign. Other directions yield
            // + with label pairs chosen by isFirstBuy.
            binding.tvAddLabel.text = context.getString(R.string.base_sale_new_coin)
            binding.tvDateLabel.text = context.getString(R.string.base_sale_new_coin)
            ""
        } else {
            if (item.isFirstBuy == 1) {
                binding.tvAddLabel.text = context.getString(R.string.base_subscribe_new_currencies)
                binding.tvDateLabel.text = context.getString(R.string.base_new_coin_first)
            } else {
                binding.tvAddLabel.text = context.getString(R.string.base_new_coin_add2)
                binding.tvDateLabel.text = context.getString(R.string.base_new_coin_ref_date)
            }
            "+"
        }

        binding.tvDate.text = item.createTime?.getFormatTime()
        // The sign is prefixed after stripZeros and strAddComma, and the same sign drives the
        // colour. A sale therefore shows an unsigned amount in the colour setChgColor uses for
        // false.
        binding.tvBalance.text = add + MathUtil.strAddComma(MathUtil.stripZeros(item.amount))
        binding.tvBalance.setChgColor(add == "+")
    }
}
