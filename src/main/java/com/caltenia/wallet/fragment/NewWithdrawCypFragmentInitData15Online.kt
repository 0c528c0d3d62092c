package com.caltenia.wallet.fragment

import com.caltenia.base.util.online

/**
 * Unlike the InitData12 and InitData13 variants, this passes true to online.
 */
suspend fun NewWithdrawCypFragmentInitData15Online() {
    online(true)
}
