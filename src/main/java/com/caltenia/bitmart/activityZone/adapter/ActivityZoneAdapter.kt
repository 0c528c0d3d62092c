/*
 * Binds activity task rows, each with a title, progress toward its target, the reward and a status
 * badge. The title text set depends on tag, and the badge's background, text and colour each come
 * from their own if-chain over the activity flags and the row's progress and claim state.
 */
package com.caltenia.bitmart.activityZone.adapter

import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.ActivityZone
import com.caltenia.base.util.KtUtils
import com.caltenia.bitmart.databinding.ItemActiveZoneBinding

/**
 * tag 1 selects the new-user texts and tag 2 the daily texts; activityEffective 0 marks every row
 * invalid; verifiedStatus 1 with tag 1 affects only rows whose target is 0.
 */
class ActivityZoneAdapter(val tag: Int, val activityEffective: Int, val verifiedStatus: Int) :
    BindingAdapter<ActivityZone, ItemActiveZoneBinding>() {

    override fun onBindView(binding: ItemActiveZoneBinding, position: Int,
                            item: ActivityZone) {
        val spannableStringBuilder = SpanUtils().append(
            context.getText(
                if (tag == 1)
                    KtUtils.getNewUserActiveText(item.target)
                else KtUtils.getDayActiveText(item.target)
            )
        )
        // Only these target codes for each tag get a ">amount USDT" suffix on the title.
        if ((tag == 1 && listOf(1, 2, 4, 5).contains(item.target)) ||
            (tag == 2 && listOf(0, 1, 2, 3).contains(item.target))
        ) {
            spannableStringBuilder.append(">${item.targetAmount}${context.getString(R.string.base_usdt)}")
        }
        binding.tvTitle.text = spannableStringBuilder.create()
        binding.tvNum.text = "${item.gettedTargetAmount}/${item.targetAmount}"
        // Percentage of the target reached
        val i = (item.gettedTargetAmount * 100L / item.targetAmount).toInt()
        // i comes from multiplying by 100L before the integer division, so 30 of 120 gives 3000 /
        // 120 = 25 rather than 0.
        binding.progress.progress = i
        binding.tvAward.text =
            context.getString(R.string.prize) + ": " + item.rewardAmount.toString() + " " + item.symbol
        // The first check wins: invalid or under-review rows are grey, unfinished rows blue,
        // finished but unclaimed rows green and claimed rows grey.
        binding.tvStatus.background = if (activityEffective == 0 || (verifiedStatus == 1 && tag == 1 && item.target == 0)) {
            context.getDrawable(R.drawable.base_f6f7f9_round_4)
        } else if (item.gettedTargetAmount < item.targetAmount) {
            context.getDrawable(R.drawable.base_blue_round_4)
        } else if (item.gettedTargetAmount >= item.targetAmount && item.gettedRewardAmount == 0) {
            context.getDrawable(R.drawable.base_2ebd85_round_4)
        } else{
            context.getDrawable(R.drawable.base_f6f7f9_round_4)
        }
        // Follows the same order as the background, with separate texts for invalid and under
        // review, so both stay in step when either is changed.
        binding.tvStatus.text = if (activityEffective == 0) {
            context.getString(R.string.base_invalid)
        } else if (verifiedStatus == 1 && tag == 1 && item.target == 0) {
            context.getString(R.string.wallet_under_review)
        } else if (item.gettedTargetAmount < item.targetAmount) {
            context.getString(R.string.to_complete)
        } else if (item.gettedTargetAmount >= item.targetAmount && item.gettedRewardAmount == 0) {
            context.getString(R.string.get_it)
        } else {
            context.getString(R.string.completed)
        }
        // Unlike the text, colour ignores progress after the first two cases: any row with a
        // nonzero gettedRewardAmount is grey and all others use base_fff_fff.
        binding.tvStatus.setTextColor(if (activityEffective == 0) {
            context.getColor(R.color.base_FF677B)
           } else if (verifiedStatus == 1 && tag == 1 && item.target == 0){
               context.getColor(R.color.base_f28300)
        } else if (item.gettedRewardAmount != 0){
            context.getColor(R.color.base_8F90A9)
        } else {
            context.getColor(R.color.base_fff_fff)
        })


    }
}
