/*
 * Binds each online customer row with a name and a rounded avatar. When the name is missing, the
 * localized online label is shown instead, and the avatar falls back to a default icon.
 */
package com.caltenia.base.views

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.OnlineCustomerBean
import com.caltenia.base.databinding.ItemOnlineCustomerBinding
import com.caltenia.base.util.loadRoundImage

class RecyclerCustomerAdapter:BindingAdapter<OnlineCustomerBean,ItemOnlineCustomerBinding>() {
    override fun onBindView(
        binding: ItemOnlineCustomerBinding,
        position: Int,
        item: OnlineCustomerBean
    ) {
        // The fallback name is written back into the item, so the bean keeps that label after it
        // has been bound.
        if (item.name.isNullOrEmpty())item.name=context.getString(R.string.online).toString()
        binding.tvCustomerName.text=item.name
        binding.ivCustomerIcon.loadRoundImage(item.avatar,R.drawable.icon_custorm)
    }
}
