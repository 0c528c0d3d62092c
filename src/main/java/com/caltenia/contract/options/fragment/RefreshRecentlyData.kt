/*
 * Calls getTimeGap only for a non-empty symbol; the symbol itself is not passed on.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils

internal fun BinaryOptionsFragment.refreshRecentlyData(symbol: String) {
    if (!TextUtils.isEmpty(symbol)) getTimeGap()
}
