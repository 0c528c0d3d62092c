/*
 * Fills one team member row from an InviteMemBerBean: the user id, a level label made of a
 * localized prefix followed by the invite level, the reward amount with trailing zeros stripped,
 * and a state whose text and color depend on the completed flag.
 */
package com.caltenia.bitmart.invite.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.InviteMemBerBean
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.databinding.ItemTeamMemberBinding

class TeamMemberAdapter : BindingAdapter<InviteMemBerBean, ItemTeamMemberBinding>() {
    override fun onBindView(
        binding: ItemTeamMemberBinding,
        position: Int,
        item: InviteMemBerBean
    ) {
        binding.tvId.text = item.uid.toString()
        binding.tvLv.text = context.getString(R.string.lv) + item.inviteLevel
        binding.tvRebate.text = MathUtil.stripZeros(item.rewardAmount.toString())

        // Only the value 1 counts as completed. Both branches set both the text and the color, so
        // a recycled row never keeps the previous member's state.
        if (item.completed == 1) {
            binding.tvState.text = context.getString(R.string.completed)
            binding.tvState.setTextColor(context.resources.getColor(R.color.base_up))
        } else {
            binding.tvState.text = context.getString(R.string.not_completed)
            binding.tvState.setTextColor(context.resources.getColor(R.color.base_f28300))
        }

    }
}
