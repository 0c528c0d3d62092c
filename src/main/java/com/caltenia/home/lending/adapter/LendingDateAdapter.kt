/*
 * Binds one lending-term row from a LendingDateBean. A positive day count gives fixed-rate text
 * formatted with that count and hides the rate level. Zero or a negative count gives activity-rate
 * text and shows the rate level. Each branch sets every visibility it changes, so a recycled row
 * keeps no stale state.
 */
package com.caltenia.home.lending.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemLendingDateBinding

class LendingDateAdapter : BindingAdapter<LendingDateBean, ItemLendingDateBinding>() {

    override fun onBindView(binding: ItemLendingDateBinding, position: Int, item: LendingDateBean) {
        if (item.day > 0){
            binding.tvRateType1.text = context.getString(R.string.lending_rate_fixed,item.day.toString())
            binding.tvRateLevel.gone()
        }else{
            binding.tvRateType1.text = context.getString(R.string.lending_activity_rate)
            binding.tvRateLevel.visible()
        }

        // The tip appears only for kind 0 when MathUtil.isOverZero accepts coinRatio; any other
        // kind hides it.
        if (item.kind == 0) {
            if (MathUtil.isOverZero(item.coinRatio)){
                binding.tvRateTypeTips1.visible()
            }else{
                binding.tvRateTypeTips1.gone()
            }
        } else {
            binding.tvRateTypeTips1.gone()
        }
    }
    
    private var selectDay: Int = 0
    
}
