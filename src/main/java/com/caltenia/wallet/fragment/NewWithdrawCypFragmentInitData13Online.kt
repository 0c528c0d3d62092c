package com.caltenia.wallet.fragment

import com.caltenia.base.util.online

/**
 * Same as the InitData12 variant; callers need a coroutine to run it.
 */
suspend fun NewWithdrawCypFragmentInitData13Online() {
    online()
}
