/*
 * Shows cycle durations as selectable chips with one chip highlighted at a time. currentPosition
 * starts at 0, so the first chip is selected before any call. setCurrentPosition moves the
 * highlight and refreshes only the old row and the new row. getCurrentTime returns the selected
 * item's cycleTime, or 0 when getItem yields null.
 */
package com.caltenia.home.activity.followbet.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CycleData
import com.caltenia.home.databinding.ItemCreateSecondTimeBinding

class RecyclerCreateSecondTimeAdapter : BindingAdapter<CycleData, ItemCreateSecondTimeBinding>() {
    private var currentPosition = 0//选中的position
    private var oldPosition = 0

    override fun onBindView(binding: ItemCreateSecondTimeBinding, position: Int, item: CycleData) {
        if (position == currentPosition) {
            binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.base_white_white))
            binding.tvTime.setBackgroundResource(R.drawable.base_blue_round_4)
        } else {
            binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.base_black))
            binding.tvTime.setBackgroundResource(R.drawable.base_input_round_4)
        }
        // A cycleTime of 30 shows as "30S".
        binding.tvTime.text = item.cycleTime.toString() + "S"
    }

    fun setCurrentPosition(position: Int) {
        oldPosition = currentPosition
        // If the same position is chosen again, both notifications refresh that one row.
        currentPosition = position

        //这里使用局部刷新
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
    }

    fun getCurrentTime():Int{
        return getItem(currentPosition)?.cycleTime ?:0
    }

}
