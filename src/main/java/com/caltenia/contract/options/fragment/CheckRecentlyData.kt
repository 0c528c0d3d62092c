/*
 * Requests the time gap through getTimeGap, skipping the request when the symbol is empty.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils

suspend fun OptionsFragment.checkRecentlyData(symbol: String) {
    if (TextUtils.isEmpty(symbol)) return
    getTimeGap()
}
