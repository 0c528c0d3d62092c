/*
 * Binds one active cloud-mining order row and shows its details as two parallel multi-line texts.
 * tvTitle holds the labels and tvValue the matching values, so line n of one describes line n of
 * the other.
 */
package com.caltenia.home.activity.cloud.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CloudOrderBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.spaceBehind
import com.caltenia.base.util.spaceForward
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.ItemCloudOrderBinding

class CloudOrderAdapter : BindingAdapter<CloudOrderBean, ItemCloudOrderBinding>() {
    override fun onBindView(binding: ItemCloudOrderBinding, position: Int, item: CloudOrderBean) {
        binding.tvSymbol.setText("${item.symbol} - ${item.days} ${context.getString(R.string.base_days)}")
        // The status is always the mining label, whatever the order's fields hold.
        binding.tvStatus.setText(context.getString(R.string.mining))
        var title = context.getString(R.string.wallet_withdraw_order_number).spaceBehind()
        title += "\n${context.getString(R.string.hash_rate).spaceBehind()}"
        title += "\n${context.getString(R.string.total_acquired).spaceBehind()}"
        title += "\n${context.getString(R.string.remaining).spaceBehind()}"
        // Value lines follow the same order as the four title lines above: order number, hash
        // rate, total acquired, remaining days. Adding or reordering a line on only one side
        // misaligns the two columns.
        var value = "${item.id.toString().spaceForward()}"
        value += "\n${item.count.toString().spaceForward()} ${context.getString(R.string.cloud_unit)}"
        // The income scale comes from the symbol's entry, or 8 places when the symbol has none.
        value += "\n${MathUtil.roundByScaleSAndGlobal(
            item.income,
            UrlHandle.symbolScaleHashMap[item.symbol]
                ?: 8
        ).toString().spaceForward()} ${item.symbol}"
        value +=
            "\n${item.lessDays.toString().spaceForward()} ${context.getString(R.string.base_days)}"
        binding.tvTitle.setText(title)
        binding.tvValue.setText(value)
    }
}
