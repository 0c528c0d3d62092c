/*
 * Reacts to a tab selection by switching the activity's page, and hides the banner when the
 * activity has no invite code.
 */
package com.caltenia.bitmart.invited

import android.util.Log
import android.view.View

internal class selectIndexChange(
    private val activity: InvitedActivity,
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(
        position: Int,
        selectIndexList: List<Int>,
        flag: Boolean,
        isSelected: Boolean,
    ) {
        if (isSelected) {
            // Only the first selected index is used, and first() throws on an empty list.
            val index = selectIndexList.first()
            activity.pageChange(index)
            if (!activity.hasInviteCode) {
                activity.viewBinding.llBanner.visibility = View.GONE
            }
            Log.e("onSelectIndexChange", "initData: $index   $isSelected ")
        }
    }
}
