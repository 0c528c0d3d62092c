package com.caltenia.base.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object PermissionUtils {
    /** "GRANTED" when the app may post notifications, "DENIED" otherwise. */
    fun getPermissionStatus(context: Context) =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "GRANTED" else "DENIED"
}
