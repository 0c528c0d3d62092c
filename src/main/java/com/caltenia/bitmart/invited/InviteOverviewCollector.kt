/*
 * Stores each received overview on the activity and updates the total earning from its first award
 * sum. It also refreshes the reward dialog if that dialog is currently shown.
 */
package com.caltenia.bitmart.invited

import com.caltenia.base.bean.InviteOverview
import com.caltenia.home.activity.invite.DialogGetReword
import kotlinx.coroutines.flow.FlowCollector

internal class InviteOverviewCollector(private val activity: InvitedActivity) :
    FlowCollector<InviteOverview> {
    override suspend fun emit(data: InviteOverview) {
        activity.inviteOverview = data
        activity.totalEarningNum = data.awardSumList.firstOrNull()?.totalAwardSum ?: 0.0
        if (activity.popupView != null) {
            // Any non-null popupView is treated as a DialogGetReword.
            val dialogGetReword = (activity.popupView as DialogGetReword)
            if (dialogGetReword.isShow()) {
                (activity.popupView as DialogGetReword?)?.updateView(data)
            }
        }
    }
}
