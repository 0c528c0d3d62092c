/*
 * Binds one cloud-mining product row from a CloudMiningBean: logo, coin symbol with its term in
 * days, a sale-status label and colour, the start-to-end date range, the cost in USDT and the
 * expected income in the product's own coin.
 */
package com.caltenia.home.activity.cloud.adapter

import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CloudMiningBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.ItemCloudMinmingBinding

class CloudListAdapter : BindingAdapter<CloudMiningBean, ItemCloudMinmingBinding>() {
    override fun onBindView(binding: ItemCloudMinmingBinding, position: Int, item: CloudMiningBean) {
       binding.ivLogo.loadImage(item.logo)
        binding.tvSymbol.setText("${item.symbol} - ${item.days} ${context.getString(R.string.base_days)}")
       // State 1 shows the pre-sale label and every other state value falls through to on-sale;
       // the colour on the next line follows the same split.
       binding.tvStatus.setText(if (item.state==1)context.getString(R.string.pre_sale) else  context.getString(R.string.on_sale))
        binding.tvStatus.setTextColor(context.getColor(if (item.state==1) R.color.base_e6962c else R.color.base_2cbbb1))
        binding.tvDurationValue.setText("${TimeUtils.millis2String(item.startTime,"yyyy-MM-dd")} - ${TimeUtils.millis2String(item.endTime,"yyyy-MM-dd")}")
        binding.tvCostValue.setText("${(MathUtil.roundByScaleSAndGlobal(item.payAmount, 2))} ${context.getString(R.string.base_usdt)}")
        // Income is rounded to the scale stored for this symbol, and a symbol missing from
        // symbolScaleHashMap uses 8 places.
        binding.tvProfitValue.setText("${(MathUtil.roundByScaleSAndGlobal(
            item.futureIncome,
            UrlHandle.symbolScaleHashMap[item.symbol]
                ?: 8
        ))} ${item.symbol}*${context.getString(R.string.base_days)}")
    }
}
