/*
 * Opens the /home/notice/main page through ARouter when invoked.
 */
package com.caltenia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 公告导航
 */
internal object NoticeNavigation : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/home/notice/main").navigation()
    }
}
