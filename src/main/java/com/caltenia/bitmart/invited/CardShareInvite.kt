package com.caltenia.bitmart.invited

import com.caltenia.base.util.shareString

/**
 * Same as shareInvite: shares shareLink with this activity as the first argument.
 */
internal fun cardShareInvite(activity: InvitedActivity) {
    shareString(activity, activity.shareLink)
}
