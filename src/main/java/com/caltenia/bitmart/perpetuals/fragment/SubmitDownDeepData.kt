/*
 * Passes the given Deep list to downDeepDataAdapter through submitList.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.Deep

internal fun PerpetualsFragment.submitDownDeepData(data: List<Deep>) {
    downDeepDataAdapter.submitList(data)
}
