/*
 * Stores the top notice on the home fragment and runs its title as a marquee in tvMarquee. The
 * view is hidden when the notice or its title is missing.
 */
package com.caltenia.home.fragment

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.util.KtUtils
import kotlinx.coroutines.flow.FlowCollector

class NoticeTopCollector(private val owner: HomeFragment) : FlowCollector<NoticeItem?> {
    override suspend fun emit(it: NoticeItem?) = with(owner) {
        LogUtils.e("哈哈哈 $it")
        noticeItem = it
        viewBinding.tvMarquee.visibility = if (it != null) {
            if (KtUtils.getAnnouncementImgUrl().isNullOrEmpty()) View.GONE else View.VISIBLE
        }  else {
            View.GONE
        }
        // 处理公告滚动启动
        val text = it?.title ?: ""
        if (text.isNotEmpty()) {
            // A title "Hi" becomes "Hi      Hi      Hi      Hi": four copies with a six-space gap
            // after each of the first three and nothing trailing.
            val repeatedText = buildString {
                repeat(4) { // 重复四次
                    append(text)
                    if (it < 3) append("      ") // 在每次文本之间添加空格
                }
            }
            viewBinding.tvMarquee.text = repeatedText
            // A TextView marquee scrolls only while the view is selected, so this line starts the
            // scrolling.
            viewBinding.tvMarquee.isSelected = true
            viewBinding.tvMarquee.requestFocus()
            viewBinding.tvMarquee.visibility= View.VISIBLE
        } else {
            viewBinding.tvMarquee.visibility= View.GONE
        }
    }
}
