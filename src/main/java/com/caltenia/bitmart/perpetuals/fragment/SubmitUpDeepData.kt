/*
 * Passes the given Deep list to upDeepDataAdapter through submitList.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.bean.Deep

internal fun PerpetualsFragment.submitUpDeepData(data: List<Deep>) {
    upDeepDataAdapter.submitList(data)
}
