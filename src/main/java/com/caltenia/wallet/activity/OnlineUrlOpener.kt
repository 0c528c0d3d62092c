/*
 * Opens each emitted url in a browser, adding uid and username from mmkv when isLogin is set and
 * the url contains "mid".
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.OnLineData
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.startBrowser

import kotlinx.coroutines.flow.FlowCollector

/**
 * 用浏览器打开 [OnLineData] 的 url；已登录且 url 含 "mid" 时拼接 uid 与用户名。
 */
class OnlineUrlOpener(
    private val isLogin: Boolean
) : FlowCollector<OnLineData> {
    override suspend fun emit(value: OnLineData) {
        val mUrl = value.url
        val finalMUrl = if (isLogin && mUrl != null && mUrl.contains("mid")) {
            // Example: url "x?mid=1", uid 5, username "a" becomes "x?mid=1&uid=5/a".
            value.url + "&uid=" + mmkv().decodeInt("uid") + "/" + mmkv().decodeString("username")
        } else {
            // A null url reaches startBrowser unchanged.
            value.url
        }
        startBrowser(finalMUrl)
    }
}
