/*
 * Fills one row of the capital history list: the formatted time, a type label chosen by the
 * integer tag, an optional perpetual symbol line, and a signed, colored amount followed by its
 * currency symbol.
 */
package com.caltenia.bitmart.perpetuals.adapter

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.HisCapitalRecordBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.bitmart.databinding.ItemHisCapitalBinding

import java.math.BigDecimal

class HisCapitalRecordAdapter :
    BindingAdapter<HisCapitalRecordBean, ItemHisCapitalBinding>() {
    override fun onBindView(
        binding: ItemHisCapitalBinding,
        position: Int,
        item: HisCapitalRecordBean
    ) {

        binding.tvTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime)

        // Only tags -9, -1, 0, 1, 2 and 3 map to string resources; any other tag leaves the type
        // label empty.
        binding.infoType.setContent(when (item.tag) {
            -9 -> {
                context.getString(R.string.base_fee)
            }

            -1-> {
                context.getString(R.string.his_order_type_open)
            }

            0 -> {
                context.getString(R.string.his_order_type_cancle_prox)
            }

            1 -> {
                context.getString(R.string.his_order_type_close)
            }

            2 -> {
                context.getString(R.string.his_order_type_add_margin)
            }

            3 -> {
                context.getString(R.string.sub_asset_amount)
            }

            else -> {
                ""
            }
        })

        // A null or empty perpetualSymbol hides the symbol row, and a non-empty one shows it
        // followed by the perpetuals suffix.
        if (item.perpetualSymbol.isNullOrEmpty()) {
            binding.infoFurture.gone()
        } else {
            binding.infoFurture.visible()
            binding.infoFurture.setContent(
                "${item.perpetualSymbol} ${
                    context.getString(
                        R.string.base_perpetuals
                    )
                }"
            )
        }

        // The "+" sign comes from a BigDecimal comparison of amount.toString() against zero, so it
        // appears only for amounts strictly above zero. The amount's color comes separately from
        // MathUtil.isOverZero. The trailing currency symbol is always drawn in base_11183c.
        binding.infoClosePrice.setContent(

            SpanUtils()
                .append(
                    "${if (BigDecimal(item.amount.toString()) > BigDecimal(
                            "0"
                        )
                    ) "+" else ""}${MathUtil.stripZeros(item.amount.toString())}"
                )
                .setForegroundColor(
                    if (MathUtil.isOverZero(item.amount)
                    ) KtUtils.getVariableColor(true) else KtUtils.getVariableColor(false)
                )
                .append(" ")
                .append(item.symbol)
                .setForegroundColor(
                    ContextCompat.getColor(
                        context,
                        com.caltenia.base.R.color.base_11183c
                    )
                )
                .create()
        )
    }
}
