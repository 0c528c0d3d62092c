/*
 * Binds a home menu item. Its label is a string resource that KtUtils.getMenuText picks for
 * item.code, and its icon is loaded from logoUrl1.
 */
package com.caltenia.home.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ItemHomeMenuBinding

class HomeMenuAdapter:BindingAdapter<MenuDataBean, ItemHomeMenuBinding>() {
    override fun onBindView(binding: ItemHomeMenuBinding, position: Int, item: MenuDataBean) {
        binding.tvName.text = context.getString(KtUtils.getMenuText(item.code))
        binding.ivIcon.loadImage(item.logoUrl1)
    }
}
