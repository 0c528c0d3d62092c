/*
 * Binds each Pending item to a row by showing its uid after a "UID:" prefix. Every
 * case-insensitive match of the item's keyWord in that text is colored. It uses String.indexOf
 * rather than the regex used by setHighLightText, so the keyword is matched literally here too.
 */
package com.caltenia.home.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.caltenia.base.BindingAdapter
import com.caltenia.base.R
import com.caltenia.base.bean.Pending
import com.caltenia.home.databinding.ItemPendingBinding

class PendingAdapter : BindingAdapter<Pending, ItemPendingBinding>() {

    override fun onBindView(binding: ItemPendingBinding, position: Int, item: Pending) {
        val content = "UID:${item.uid}"
        val keyWord = item.keyWord
        // Without a match, the plain string is shown and no span builder is made.
        if (!keyWord.isNullOrEmpty() && content.contains(keyWord, true)) {
            val builder = SpannableStringBuilder(content)
            var startIndex = content.indexOf(keyWord, 0, true)
            while (startIndex >= 0) {
                val endIndex = startIndex + keyWord.length
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.verse_head_2)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Resuming at endIndex keeps matches from overlapping. With keyword "11" in
                // "UID:111", only indices 4 to 6 are colored.
                startIndex = content.indexOf(keyWord, endIndex, true)
            }
            binding.tvUid.text = builder
        } else {
            binding.tvUid.text = content
        }
    }

}
