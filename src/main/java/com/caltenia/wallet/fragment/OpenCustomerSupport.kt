package com.caltenia.wallet.fragment

import com.caltenia.base.util.online

/**
 * Unlike openCashOnlineService and openUdunOnlineService, this passes true to online.
 */
suspend fun openCustomerSupport() {
    online(true)
}
