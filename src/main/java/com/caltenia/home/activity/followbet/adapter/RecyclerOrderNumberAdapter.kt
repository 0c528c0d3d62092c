/*
 * Shows buy-option periods as selectable chips, and the first chip is selected by default. On each
 * bind, getNoShowSwitch(119) decides whether a chip shows its issue number through base_issue_unit
 * or its openTime as a clock time. Selection colors and backgrounds are set in both branches so
 * recycled rows drop an old highlight. setCurrentPosition moves the highlight and refreshes only
 * the previous and the new rows.
 */
package com.caltenia.home.activity.followbet.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.BuyOptionPeriodBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.home.databinding.ItemRequestFollowBetBinding

/**
 * 邀约带单显示 选中的序号
 */
class RecyclerOrderNumberAdapter : BindingAdapter<BuyOptionPeriodBean, ItemRequestFollowBetBinding>() {
    private var currentPosition = 0//选中的position
    private var oldPosition = 0

    override fun onBindView(binding: ItemRequestFollowBetBinding, position: Int, item: BuyOptionPeriodBean) {
        if (position == currentPosition) {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.base_black))
            binding.tvContent.setBackgroundResource(R.drawable.base_30617eea_r4)
        } else {
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.base_8F90A9))
            binding.tvContent.setBackgroundResource(R.drawable.base_input_round_4)
        }
        binding.tvContent.text = StringUtils.getString(R.string.base_issue_unit, item.issue).toString()
        if(getNoShowSwitch(119)){
            binding.tvContent.text = StringUtils.getString(R.string.base_issue_unit, item.issue).toString()
        }else{
            // openTime is in milliseconds and is shown as a 24-hour hour:minute, for example
            // "14:05".
            binding.tvContent.text = TimeUtils.millis2String(item.openTime,"HH:mm")
        }
    }

    /**
     * When position matches the current selection, both notifications refresh the same row and the
     * highlight stays where it is.
     */
    fun setCurrentPosition(position: Int) {
        oldPosition = currentPosition
        currentPosition = position

        //这里使用局部刷新
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
    }
}
