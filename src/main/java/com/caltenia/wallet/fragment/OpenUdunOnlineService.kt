package com.caltenia.wallet.fragment

import com.caltenia.base.util.online

/**
 * Same as openCashOnlineService; callers need a coroutine to run it.
 */
suspend fun openUdunOnlineService() {
    online()
}
