/*
 * Hands the activity and its shareLink to shareString, which shares that link.
 */
package com.caltenia.bitmart.invited

import com.caltenia.base.util.shareString

internal fun shareInvite(activity: InvitedActivity) {
    shareString(activity, activity.shareLink)
}
