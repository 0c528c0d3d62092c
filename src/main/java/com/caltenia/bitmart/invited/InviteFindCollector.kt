/*
 * Stores the invite link from each received InviteFind as the activity's share link.
 */
package com.caltenia.bitmart.invited

import android.util.Log
import com.caltenia.base.bean.InviteFind
import com.caltenia.base.util.toGson
import kotlinx.coroutines.flow.FlowCollector

internal class InviteFindCollector(private val activity: InvitedActivity) :
    FlowCollector<InviteFind> {
    override suspend fun emit(data: InviteFind) {
        Log.e("TAG", "initObservable: inviteLinkUrl.isNullOrEmpty()  " + data.toGson())
        // When the serialized form equals a quoted empty JSON string, only a log line is written
        // and shareLink keeps its previous value.
        if (data.toGson() == "\"\""){
            Log.e("TAG", "initObservable: inviteLinkUrl.isNullOrEmpty()")
        }else{
            activity.shareLink = data.inviteLinkUrl
        }
    }
}
