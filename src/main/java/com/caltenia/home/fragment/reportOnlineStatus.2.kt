/*
 * Reports the current login state by passing the result of isLogin to online.
 */
package com.caltenia.home.fragment

import com.caltenia.base.util.isLogin
import com.caltenia.base.util.online

/**
 * 上报登录状态
 */
private suspend fun reportOnlineStatus() {
    online(isLogin())
}
