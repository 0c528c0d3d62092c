/*
 * Binds each cycle option to one item: it shows num and sets the selected state from isselect,
 * which also switches the background between the highlight color and the default color.
 */
package com.caltenia.contract.options.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.OptionNumSelect
import com.caltenia.contract.databinding.ContractItemCycleBinding

class CycleAdapter : BindingAdapter<OptionNumSelect, ContractItemCycleBinding>() {

    override fun onBindView(
        binding: ContractItemCycleBinding,
        position: Int,
        data: OptionNumSelect
    ) {
        binding.tvType.text = data.num
        binding.tvType.isSelected = data.isselect
        binding.tvType.setBackgroundColor(
            if (data.isselect) context.getColor(R.color.color_ccd5f6) else context.getColor(
                com.caltenia.base.R.color.base_f9fafb_1b212a
            )
        )
    }
}
