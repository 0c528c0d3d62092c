/*
 * Shows filter names with an arrow icon and marks at most one as selected. currentPosition starts
 * at -1, so no row is selected at first. changeCurrentPosition saves the previous selection and
 * refreshes only the old and new rows. When a row is not selected, its text is checked against
 * defaultName and defaultName2 before the color is set.
 */
package com.caltenia.home.activity.followbet.adapter

import com.blankj.utilcode.util.ColorUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.home.databinding.ItemFollowFilterBinding

class RecyclerFollowFilterAdapter : BindingAdapter<String, ItemFollowFilterBinding>() {
    /**
     * -1 means no row is selected.
     */
    private var currentPosition = -1//选中的position
    private var oldPosition = -1
    var defaultName: String = ""
    var defaultName2: String = ""

    override fun onBindView(binding: ItemFollowFilterBinding, position: Int, item: String) {
        binding.tvTypeName.text = item
        if (currentPosition == position) {
            binding.ivType.setImageResource(R.drawable.ic_followbet_top)
            binding.tvTypeName.setTextColor(ColorUtils.getColor(R.color.base_term_2))
        } else {
            if (item == defaultName || item == defaultName2)
                binding.tvTypeName.setTextColor(ColorUtils.getColor(R.color.base_term_2))
            else binding.tvTypeName.setTextColor(ColorUtils.getColor(R.color.base_term_2))
            binding.ivType.setImageResource(R.drawable.ic_followbet_bottom)
        }
    }

    fun changeCurrentPosition(position: Int) {
        oldPosition = currentPosition
        currentPosition = position

        //这里使用局部刷新
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
    }
}
