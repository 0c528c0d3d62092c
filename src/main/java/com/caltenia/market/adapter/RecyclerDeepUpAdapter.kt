/*
 * Binds one depth-book row on the rising side: price text colored by isUp, the amount formatted
 * with a suffix, and a progress bar filled from persent.
 */
package com.caltenia.market.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.Deep
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.market.databinding.ItemDeepUpBinding

class RecyclerDeepUpAdapter(var isUp: Boolean): BindingAdapter<Deep,ItemDeepUpBinding>() {
    override fun onBindView(binding: ItemDeepUpBinding, position: Int, item: Deep) {
        binding.tvPrice.text = item.p
        binding.tvPrice.setTextColor(KtUtils.getVariableColor(isUp))
        binding.tvNum.text = MathUtil.formatNumberWithSuffix(item.a)
        // The bar drawable is chosen by getDeepVariableColor, unlike the down adapter.
        binding.progress.progressDrawable = ContextCompat.getDrawable(context,KtUtils.getDeepVariableColor(isUp))
        binding.progress.progress = item.persent.toInt()
    }
}
