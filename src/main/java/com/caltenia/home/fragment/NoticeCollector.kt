/*
 * Shows the notices flagged for home display in a popup that ignores outside touches and the back
 * button.
 */
package com.caltenia.home.fragment

import android.util.Log

import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.util.toGson
import com.caltenia.base.views.ShowNoticePopView

import com.lxj.xpopup.XPopup

import kotlinx.coroutines.flow.FlowCollector

/**
 * 公告收集器
 */
internal class NoticeCollector(private val fragment: HomeFragment) : FlowCollector<List<NoticeItem>> {
    override suspend fun emit(noticeList: List<NoticeItem>) {
        // 过滤首页位置数据
        val noticeArrayList =
            ArrayList(noticeList.filter { noticeList -> noticeList.enableHomeDisplay == 1 })
        Log.e("TAG", "initObservable===== ${noticeList.toGson()}")
        // An empty filtered list stops here, so no popup is built and noticePopView keeps its
        // previous value.
        if (noticeArrayList.isEmpty()) return
        // activity!! throws if the fragment is not attached to an activity.
        fragment.noticePopView = ShowNoticePopView(fragment.activity!!, noticeArrayList)
        fragment.noticePopView?.let {
            XPopup.Builder(fragment.requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(it)
                .show()
        }
    }
}
