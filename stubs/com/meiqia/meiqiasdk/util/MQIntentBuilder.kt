// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): builds the Intent that opens the
// chat screen (action ACTION_CONVERSATION inside this app), carrying the client info under EXTRA_CLIENT_INFO.
package com.meiqia.meiqiasdk.util

import android.content.Context
import android.content.Intent

class MQIntentBuilder(private val context: Context) {
    private var clientInfo: HashMap<String, String>? = null

    fun setClientInfo(clientInfo: HashMap<String, String>) = apply { this.clientInfo = clientInfo }

    fun build(): Intent = Intent(ACTION_CONVERSATION).setPackage(context.packageName)
        .putExtra(EXTRA_CLIENT_INFO, clientInfo)

    companion object {
        const val ACTION_CONVERSATION = "com.meiqia.meiqiasdk.CONVERSATION"
        const val EXTRA_CLIENT_INFO = "clientInfo"
    }
}
