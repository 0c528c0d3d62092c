/*
 * Shows each received user name in the activity's nickname view, replacing the earlier text.
 */
package com.caltenia.bitmart.invited

import kotlinx.coroutines.flow.FlowCollector

internal class InviteUserNameCollector(private val activity: InvitedActivity) : FlowCollector<String> {
    override suspend fun emit(data: String) {
        activity.viewBinding.nickname.text = data
    }
}
