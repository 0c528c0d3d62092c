/*
 * Fetches direction and then issue time for a non-empty symbol.
 */
package com.caltenia.contract.fragment

import android.text.TextUtils

suspend inline fun ContractFragment.getRecentlyData(symbol: String) {
    if (TextUtils.isEmpty(symbol)) return
    viewModel.findDirection(symbol)
    viewModel.findIssueTime(symbol)

}
