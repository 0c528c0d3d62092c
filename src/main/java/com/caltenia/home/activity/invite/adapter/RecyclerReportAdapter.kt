/*
 * Binds rows of the user's report list. onBindView sets nothing, so each row shows only its layout
 * as inflated and the string item is ignored.
 */
package com.caltenia.home.activity.invite.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.home.databinding.ItemReportItemBinding

/**
 * @desc 类描述--我的报告
 */
class RecyclerReportAdapter : BindingAdapter<String, ItemReportItemBinding>() {

    override fun onBindView(
        binding: ItemReportItemBinding,
        position: Int,
        item: String
    ) {
    }
}
