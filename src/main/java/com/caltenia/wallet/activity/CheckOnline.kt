/*
 * Suspending wrapper that only calls the shared online() utility.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.util.online

suspend fun checkOnline() {
    online()
}
