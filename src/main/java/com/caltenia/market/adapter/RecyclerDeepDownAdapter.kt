/*
 * Binds one depth-book row on the falling side. It fills in the price text, a formatted amount and
 * a progress bar sized by the row's persent value. Colors come from isUp, which can be changed
 * after construction through setIsUp.
 */
package com.caltenia.market.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.Deep
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.market.databinding.ItemDeepDownBinding

class RecyclerDeepDownAdapter(var isUp: Boolean): BindingAdapter<Deep, ItemDeepDownBinding>() {


    override fun onBindView(binding: ItemDeepDownBinding, position: Int, item: Deep) {
        binding.tvPrice.text = item.p
        binding.tvPrice.setTextColor(KtUtils.getVariableColor(isUp))
        binding.tvNum.text = MathUtil.formatNumberWithSuffix(item.a)
        // Uses getDeepVariableColor2, while the up adapter uses getDeepVariableColor.
        binding.progress.progressDrawable = ContextCompat.getDrawable(context,KtUtils.getDeepVariableColor2(isUp))
        binding.progress.progress = item.persent.toInt()
    }

    fun setIsUp(flag: Boolean) {
        // Rows already on screen keep their colors; only rows bound after this call use the new
        // flag.
        isUp = flag
    }
}
