/*
 * Collects a list of notices, keeps only those with enableHomeDisplay equal to 1, and shows them
 * in a popup that neither an outside tap nor the back button can dismiss. The popup is stored on
 * the fragment before it is shown.
 */
package com.caltenia.home.fragment

import android.app.Activity
import android.util.Log
import com.lxj.xpopup.XPopup
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.util.toGson
import com.caltenia.base.views.ShowNoticePopView
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementCollector(private val fragment: HomeNewFragment) : FlowCollector<List<NoticeItem>>{
    override suspend fun emit(value: List<NoticeItem>) {

        val visibleNotices = value.filter {
            it.enableHomeDisplay == 1
        }
        Log.e("TAG", "initObservable===== "+ value.toGson())
        // If no notice passes the filter, nothing is shown and the fragment's stored popup stays
        // as it was.
        if (visibleNotices.isEmpty()) return

        fragment.noticePopView = ShowNoticePopView(fragment.activity as Activity,visibleNotices)
        fragment.noticePopView?.let { pop ->
            XPopup.Builder(fragment.requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(pop)
                .show()
        }

    }

}
