/*
 * Period chip row whose background and title color follow the item's isCheck flag.
 */
package com.caltenia.base.views.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CycleBean
import com.caltenia.base.databinding.CycleItemBinding

class CycleAdapter : BindingAdapter<CycleBean, CycleItemBinding>() {
    override fun onBindView(binding: CycleItemBinding, position: Int, item: CycleBean) {
        binding.tvTitle.text = item.title
        // The background and the text color are both chosen from the same flag, so checked and
        // unchecked rows stay consistent.
        binding.root.setBackgroundColor(context.getColor(if (item.isCheck) R.color.color_ccd5f6 else R.color.base_f9fafb_1b212a))
        binding.tvTitle.setTextColor(context.getColor(if (item.isCheck) R.color.base_11183c else R.color.base_8F90A9))

    }
}
