/*
 * Binds a member row with three parts. The UID line colours every match of the item's search
 * keyword. The join date is shown as yyyy MM/dd, and the deposit and trading amounts are stacked
 * on separate lines.
 */
package com.caltenia.home.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.Members
import com.caltenia.home.databinding.ItemMemberBinding

class MemberAdapter : BindingAdapter<Members, ItemMemberBinding>() {


    override fun onBindView(binding: ItemMemberBinding, position: Int, item: Members) {

        val uid = "UID:${item.uid}"
        //设置查询结果高亮
        val keyWord = item.keyWord
        // Matching ignores case and runs against the whole label, including the UID: prefix.
        if(!keyWord.isNullOrEmpty() && uid.contains(keyWord, true)){
            val styledText = SpannableStringBuilder(uid)
            var start = uid.indexOf(keyWord, 0,  true)
            // Each search resumes at the previous match's end, so matches never overlap. For uid
            // 12312 and keyword 12, the label UID:12312 gets spans at 4..6 and 7..9, then indexOf
            // returns -1 and the loop ends.
            while (start >= 0) {
                val end = start + keyWord.length
                styledText.setSpan(ForegroundColorSpan(context.getColor(com.caltenia.base.R.color.verse_head_2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = uid.indexOf(keyWord, end, true)
            }
            binding.tvUid.text = styledText
        }else{
            // With no keyword, or no match, the label is shown unstyled.
            binding.tvUid.text = "UID:${item.uid}"
        }

        binding.tvJoinTime.text = "${context.getString(com.caltenia.base.R.string.pages_mpverse_joined)} ${
            TimeUtils.millis2String(
                item.joinTime,
                "yyyy MM/dd"
            )
        }"

        binding.tvDepositAndTrading.text = "${context.getString(com.caltenia.base.R.string.pages_mpverse_deposit)} ₮\n ${item.rechargeAmount} \n${context.getString(com.caltenia.base.R.string.pages_mpverse_trading)} ₮\n${item.transAmount}"
    }

}
