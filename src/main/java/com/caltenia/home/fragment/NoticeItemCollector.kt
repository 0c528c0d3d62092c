/*
 * Shows the top notice in the fragment's marquee text view. It keeps the item on the fragment and
 * repeats the title into a longer string. It then selects and focuses the view so the marquee
 * runs, and hides the view when there is no title.
 */
package com.caltenia.home.fragment

import android.text.TextUtils
import android.view.View
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.util.KtUtils
import kotlinx.coroutines.flow.FlowCollector

class NoticeItemCollector(private val owner: HomeNewFragment) : FlowCollector<NoticeItem?> {
    override suspend fun emit(it: NoticeItem?) {
        owner.noticeItem=it
        // Both branches below set visibility again, so this result is always overwritten and the
        // title alone decides the final state.
        owner.viewBinding.tvMarquee.visibility=
            if(it==null|| TextUtils.isEmpty(KtUtils.getAnnouncementImgUrl())) View.GONE else View.VISIBLE
        var str = it?.title?:""
        if (str.isNotEmpty()) {
            // Repeat the title four times so the marquee keeps scrolling
            val letterBuilder = StringBuilder()
            for (i in 0..3) {
                letterBuilder.append(str)
                // Gaps go only between copies, so title "A" becomes four A's separated by three
                // six-space gaps.
                if (i < 3) letterBuilder.append("      ")
            }
            str = letterBuilder.toString()
            owner.viewBinding.tvMarquee.text=str
            owner.viewBinding.tvMarquee.isSelected = true
            owner.viewBinding.tvMarquee.requestFocus()
            owner.viewBinding.tvMarquee.visibility=View.VISIBLE
        }else{
            owner.viewBinding.tvMarquee.visibility=View.GONE
        }
    }
}
