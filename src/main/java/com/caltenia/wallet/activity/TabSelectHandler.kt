/*
 * Tab-selection callback that, for user-made selections only, waits 300 ms on the activity's
 * lifecycleScope and then calls setSelect with the first selected index.
 */
package com.caltenia.wallet.activity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TabSelectHandler (private val activity: TransactionRecordActivity) :
    Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(
        fromIndex: Int,
        selectIndexList: List<Int>,
        reselect: Boolean,
        fromUser: Boolean
    ) {
        if (fromUser) {
            activity.lifecycleScope.launch {
                delay(300)
                // first() throws on an empty list.
                activity.setSelect(selectIndexList.first())
            }
        }
    }
}
