package com.caltenia.base.util

import android.app.Activity
import com.meiqia.meiqiasdk.util.MQIntentBuilder

object ContactUtils {
    /** Opens the customer-service chat with the stored uid, as the base screen's button does. */
    fun goChat(activity: Activity?) {
        activity ?: return
        val info = hashMapOf("comment" to getMMKVByInt("uid").toString())
        activity.startActivity(MQIntentBuilder(activity).setClientInfo(info).build())
    }
}
