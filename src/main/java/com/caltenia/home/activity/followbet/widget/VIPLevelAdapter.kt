/*
 * Binds VIP levels as rows with a name and a checkbox, both styled from each bean's leveChosen
 * flag. A row tap hands the bean to itemClickCallback. The adapter never changes leveChosen
 * itself, so the checkbox changes only after the caller updates the beans and the rows are bound
 * again.
 */
package com.caltenia.home.activity.followbet.widget

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.ItemVipBinding

class VIPLevelAdapter(
    val itemClickCallback: (VIPLevelBean) -> Unit
) :
    BindingAdapter<VIPLevelBean, ItemVipBinding>() {

    override fun onBindView(binding: ItemVipBinding, holderPosition: Int, item: VIPLevelBean) {
        binding.tvVipName.text = item.levelName
        if (item.leveChosen) {
            binding.tvVipName.setTextColor(ContextCompat.getColor(context, R.color.base_term_2))
            binding.ivVipSelect.setImageResource(R.drawable.ic_checkbox_press)
        } else {
            binding.tvVipName.setTextColor(ContextCompat.getColor(context, R.color.base_black))
            binding.ivVipSelect.setImageResource(R.drawable.ic_checkbox_normal)
        }
        // The listener is set again on every bind, so a recycled row reports the bean it shows
        // now.
        binding.root.onClick2 {
            itemClickCallback.invoke(item)
        }
    }
}
