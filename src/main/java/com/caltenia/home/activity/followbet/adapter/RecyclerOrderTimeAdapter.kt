/*
 * Renders CycleData entries as selectable chips, highlighting the row at currentPosition and
 * labelling each with its cycleTime in seconds, optionally followed by its cycleRate as a
 * percentage. Callers move the selection with setCurrentPosition and read the chosen cycle time
 * back with getCurrentTime.
 */
package com.caltenia.home.activity.followbet.adapter

import androidx.core.content.ContextCompat
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.CycleData
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.MathUtil
import com.caltenia.home.databinding.ItemRequestFollowBetBinding

class RecyclerOrderTimeAdapter : BindingAdapter<CycleData, ItemRequestFollowBetBinding>() {

    private var oldPosition = 0
    /**
     * Starts at 0, so the first item is highlighted until setCurrentPosition is called.
     */
    private var currentPosition = 0

    override fun onBindView(binding: ItemRequestFollowBetBinding, position: Int, item: CycleData) {
        if (position == currentPosition) {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.base_black))
            binding.tvContent.setBackgroundResource(R.drawable.base_30617eea_r4)
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.base_8F90A9))
            binding.tvContent.setBackgroundResource(R.drawable.base_input_round_4)
        }
        // When switch 122 is on, only the time is shown, such as "30s". Otherwise the label gets "
        // -  " and the percentage, with any comma changed to a dot.
        if (getNoShowSwitch(122)) {
            binding.tvContent.text = "${item.cycleTime}s"
        } else {
            binding.tvContent.text = "${item.cycleTime}s  -  ${MathUtil.percentage(item.cycleRate).replace(",", ".")}"
        }
    }

    /**
     * Saves the previous selection before overwriting it, so that both the new row and the old row
     * are rebound and repainted.
     */
    fun setCurrentPosition(position: Int) {
        oldPosition = currentPosition
        currentPosition = position
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
    }

    /**
     * Falls back to 0 when getItem yields no item for the current position.
     */
    fun getCurrentTime(): Int {
        val item = getItem(currentPosition)
        return item?.cycleTime ?: 0
    }
}
