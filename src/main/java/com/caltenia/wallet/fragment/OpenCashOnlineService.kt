/*
 * Suspend wrapper that only calls online() from the base util package.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.util.online

suspend fun openCashOnlineService() {
    online()
}
