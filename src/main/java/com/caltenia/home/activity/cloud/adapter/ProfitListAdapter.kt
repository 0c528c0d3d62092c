/*
 * Binds one mining-income row as two styled spans: a title with the reward label above its
 * creation time, and a signed income amount followed by its coin symbol.
 */
package com.caltenia.home.activity.cloud.adapter

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.InComeBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.ItemProfitBinding

class ProfitListAdapter : BindingAdapter<InComeBean, ItemProfitBinding>() {
    override fun onBindView(binding: ItemProfitBinding, position: Int, item: InComeBean) {
        // SpanUtils applies styling to the most recent append, so the grey colour and 14pt size
        // affect only the timestamp line, not the label.
        binding.tvTitle.setText(
            SpanUtils()
                .append("${context.getString(R.string.mining_reward_distribution)}\n")
                .append(TimeUtils.millis2String(item.createTime))
                .setForegroundColor(context.resources.getColor(R.color.base_8F90A9))
                .setFontSize(AdaptScreenUtils.pt2Px(14f), false)
                .create()
        )
        // The highlight colour covers only the "+ amount " segment, and the symbol appended after
        // it keeps the default colour. The amount scale falls back to 8 places for unknown
        // symbols.
        binding.tvValue.setText(
            SpanUtils().append("+ ${
                MathUtil.roundByScaleSAndGlobal(
                    item.income,
                    UrlHandle.symbolScaleHashMap[item.symbol] ?: 8
                )
            } ")
                .setForegroundColor(KtUtils.getVariableColor(true))
                .append(item.symbol)
                .create()
        )
    }
}
