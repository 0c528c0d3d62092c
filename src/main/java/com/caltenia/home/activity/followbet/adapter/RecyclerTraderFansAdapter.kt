/*
 * Binds each TraderFansBean into a follower row showing the username, VIP level name and join
 * time. A gold or gray level badge is chosen from the vip value.
 */
package com.caltenia.home.activity.followbet.adapter

import com.blankj.utilcode.util.ColorUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.TraderFansBean
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.home.databinding.ItemTraderFansListBinding

class RecyclerTraderFansAdapter : BindingAdapter<TraderFansBean, ItemTraderFansListBinding>() {

    override fun onBindView(binding: ItemTraderFansListBinding, position: Int, item: TraderFansBean) {
        binding.tvFansName.text = item.username
        // A null vip is displayed as "V0", which matches the gray styling chosen below.
        binding.tvLevelName.text = item.vip ?: "V0"
        // A null createTime is passed to the formatter as timestamp 0.
        binding.tvFansTime.text = DatetimeUtil.timeStamp2DateStr3(item.createTime ?: 0)
        // Any non-empty level other than "V0", such as "V2", gets the gold header, body and text
        // colour. Null, empty and "V0" fall to the gray branch.
        if (!item.vip.isNullOrEmpty() && item.vip != "V0") {
            binding.ivLevelHeader.setImageResource(R.drawable.ic_level_header_gold)
            binding.ivLevelBody.setImageResource(R.drawable.ic_level_body_gold)
            binding.tvLevelName.setTextColor(ColorUtils.getColor(R.color.base_a07400))
        } else {
            binding.ivLevelHeader.setImageResource(R.drawable.ic_level_header_gray)
            binding.ivLevelBody.setImageResource(R.drawable.ic_level_body_gray)
            binding.tvLevelName.setTextColor(ColorUtils.getColor(R.color.base_606060))
        }
    }
}
