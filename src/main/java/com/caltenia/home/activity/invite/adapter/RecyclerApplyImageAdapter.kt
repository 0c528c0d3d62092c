/*
 * Shows the images picked for a start-work request. The item "add" shows only the add-image
 * placeholder, and any other string is loaded as an image with its clear icon shown.
 */
package com.caltenia.home.activity.invite.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.visible
import com.caltenia.home.databinding.ItemInviteImageBinding

/**
 * @desc 类描述--提交开工显示图片
 */
class RecyclerApplyImageAdapter : BindingAdapter<String, ItemInviteImageBinding>() {

    override fun onBindView(
        binding: ItemInviteImageBinding,
        position: Int,
        item: String
    ) {
        // Each branch sets the visibility of all three views, so a row never keeps the other
        // state's views from an earlier bind.
        if (item == "add") {
            binding.ivClear.gone()
            binding.ivImage.gone()
            binding.ivImageAdd.visible()
        } else {
            binding.ivClear.visible()
            binding.ivImageAdd.gone()
            binding.ivImage.visible()
            binding.ivImage.loadImage(item)
        }
    }
}
