/*
 * Calls the imported online() helper as a suspending extension on the withdrawal activity.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.util.online

internal suspend fun WithDrawUsdtActivity.checkOnline() {
    online()
}
