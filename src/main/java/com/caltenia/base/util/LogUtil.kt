package com.caltenia.base.util

import android.util.Log

/** Debug log that can be switched off. */
object LogUtil {
    private var debug = true

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun println(message: String) {
        if (debug) Log.d("LogUtil", message)
    }
}
