/*
 * Binds one notice row: the title, the body text, the send date, and a read marker. The date is
 * formatted as yyyy-MM-dd from item.sendTime, which is in milliseconds.
 */
package com.caltenia.home.activity.notice.adapter

import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemMessageBinding

class NoticeMsgAdapter : BindingAdapter<NoticeItem, ItemMessageBinding>() {
    override fun onBindView(binding: ItemMessageBinding, position: Int, item: NoticeItem) {

        // 标题
        binding.tvTitle.text = item.title

        // 内容
        binding.tvDetails.text = item.essay

        // 时间
        binding.tvTime.text = TimeUtils.millis2String(item.sendTime, "yyyy-MM-dd")

        // 是否已读
        if (item.isRead == 0) {
            // An isRead of 0 shows the ivRead icon, and any other value, not only 1, hides it.
            // tvReadTag is hidden in both cases.
            binding.tvDetails.setTextColor(context.resources.getColor(com.caltenia.base.R.color.base_8F90A9))
            binding.tvTime.setTextColor(context.resources.getColor(com.caltenia.base.R.color.base_8F90A9))
            binding.tvReadTag.gone()
            binding.ivRead.visible()

        } else {
            binding.tvDetails.setTextColor(context.resources.getColor(com.caltenia.base.R.color.base_8F90A9))
            binding.tvTime.setTextColor(context.resources.getColor(com.caltenia.base.R.color.base_8F90A9))
            binding.tvReadTag.gone()
            binding.ivRead.gone()
        }
    }


}
