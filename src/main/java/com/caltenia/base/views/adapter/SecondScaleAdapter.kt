/*
 * Selectable chip showing a percentage scale, reusing the cycle item layout.
 */
package com.caltenia.base.views.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.ScaleBean
import com.caltenia.base.databinding.ItemSecondCycleBinding

class SecondScaleAdapter : BindingAdapter<ScaleBean, ItemSecondCycleBinding>() {
    override fun onBindView(binding: ItemSecondCycleBinding, position: Int, item: ScaleBean) {
        // A title of 50 displays as "50%"; isCheck drives the selected state.
        binding.tvTitle.text = "${item.title}%"
        binding.tvTitle.isSelected = item.isCheck
    }
}
