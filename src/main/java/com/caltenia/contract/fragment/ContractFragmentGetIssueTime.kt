/*
 * Fetches the issue time for a symbol; empty symbols are ignored.
 */
package com.caltenia.contract.fragment

import android.text.TextUtils

suspend inline fun ContractFragment.getIssueTime(symbol: String) {
    if (!TextUtils.isEmpty(symbol)) {
        viewModel.findIssueTime(symbol)
    }
}
