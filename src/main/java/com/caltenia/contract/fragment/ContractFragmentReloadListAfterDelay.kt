/*
 * Waits 200 milliseconds before reloading the list data.
 */
package com.caltenia.contract.fragment

import kotlinx.coroutines.delay

suspend fun ContractFragment.reloadListAfterDelay() {
    delay(200)
    getListData()
}
