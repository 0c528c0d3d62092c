/*
 * Holds a private lambda that opens the notice screen through ARouter.
 */
package com.caltenia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter

private val NavigateToNotice: () -> Unit = {
    ARouter.getInstance().build("/home/notice/main").navigation()

}
