/*
 * Binds the commission-rebate cards. Each card's label, percentage and icon come from its
 * position, and the string item is never read, so the list's item count only decides how many
 * cards appear.
 */
package com.caltenia.home.activity.invite.adapter

import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.home.databinding.ItemCashbackCardBinding

/**
 * @desc 类描述--返佣卡片
 */
class RecyclerInviteCardAdapter : BindingAdapter<String, ItemCashbackCardBinding>() {

    override fun onBindView(
        binding: ItemCashbackCardBinding,
        position: Int,
        item: String
    ) {
        // Positions 0 to 3 each set a fixed label, rate and drawable. A card at position 4 or
        // higher matches no branch and leaves its views as they were, so the list should hold at
        // most four items.
        when (position) {
            0 -> {
                binding.tvCardLabel.text = "现货返佣"
                binding.tvCardChg.text = "30%"
                binding.ivCardIcon.setImageResource(R.drawable.ic_invite_card_spot)
            }

            1 -> {
                binding.tvCardLabel.text = "秒合约返佣"
                binding.tvCardChg.text = "310%"
                binding.ivCardIcon.setImageResource(R.drawable.ic_invite_card_second)
            }

            2 -> {
                binding.tvCardLabel.text = "永续合约返佣"
                binding.tvCardChg.text = "11%"
                binding.ivCardIcon.setImageResource(R.drawable.ic_invite_card_perp)
            }

            3 -> {
                binding.tvCardLabel.text = "期权合约返佣"
                binding.tvCardChg.text = "16%"
                binding.ivCardIcon.setImageResource(R.drawable.ic_invite_card_options)
            }
        }
    }
}
