/*
 * Fills one order-book depth row, where the isUp flag, fixed per adapter instance, picks both the
 * price text color and the progress bar drawable.
 */
package com.caltenia.bitmart.perpetuals.adapter

import androidx.core.content.ContextCompat

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.Deep
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.AppItemDeepBinding

class DeepDataAdapter(val isUp:Boolean) :
    BindingAdapter<Deep, AppItemDeepBinding>() {
    override fun onBindView(
        binding: AppItemDeepBinding,
        position: Int,
        item: Deep
    ) {
        binding.tvPrice.text = item.p

        binding.tvPrice.setTextColor(KtUtils.getVariableColor(isUp))

        binding.tvNum.text = MathUtil.formatNumberWithSuffix(item.a)


        binding.progress.progressDrawable = ContextCompat.getDrawable(context,
            KtUtils.getDeepVariableColor(isUp)
        )

        // item.persent is truncated rather than rounded, so 37.9 sets the bar to 37.
        binding.progress.progress = item.persent.toInt()
    }
}
