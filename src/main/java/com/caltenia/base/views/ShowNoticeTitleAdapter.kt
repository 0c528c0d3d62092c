/*
 * Fills a notice title row by copying each bound NoticeItem's title into the noticeTitle text
 * view; the position argument is not used.
 */
package com.caltenia.base.views

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.databinding.ItemNoticeTitleBinding

class ShowNoticeTitleAdapter : BindingAdapter<NoticeItem, ItemNoticeTitleBinding>() {
    override fun onBindView(
        binding: ItemNoticeTitleBinding,
        position: Int,
        item: NoticeItem
    ) {
        binding.noticeTitle.text = item.title
    }
}
