/*
 * Selectable chip showing a cycle time in seconds.
 */
package com.caltenia.base.views.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.CycleData
import com.caltenia.base.databinding.ItemSecondCycleBinding

class SecondCycleAdapter : BindingAdapter<CycleData, ItemSecondCycleBinding>() {
    override fun onBindView(binding: ItemSecondCycleBinding, position: Int, item: CycleData) {
        // A cycleTime of 60 displays as "60s"; isselect drives the selected state.
        binding.tvTitle.text =  "${item.cycleTime}s"
        binding.tvTitle.isSelected = item.isselect
    }
}
