/*
 * Binds string items to invite-list rows without setting any view content, so rows appear as
 * inflated.
 */
package com.caltenia.home.activity.followbet.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.home.databinding.ItemInviteBetListBinding

class RecyclerInviteBetAdapter :
    BindingAdapter<String, ItemInviteBetListBinding>() {
    override fun onBindView(binding: ItemInviteBetListBinding, position: Int, item: String) {

    }
}
