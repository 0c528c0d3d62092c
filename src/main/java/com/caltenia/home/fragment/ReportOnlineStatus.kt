/*
 * Reports online status, passing the current result of isLogin to online.
 */
package com.caltenia.home.fragment

import com.caltenia.base.util.isLogin
import com.caltenia.base.util.online

/**
 * 上报在线状态
 */
internal suspend fun reportOnlineStatus() {
    online(isLogin())
}
