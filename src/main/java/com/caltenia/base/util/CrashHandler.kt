package com.caltenia.base.util

import android.content.Context
import android.util.Log

/**
 * Logs uncaught exceptions, then hands them on to the handler that was installed before.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        // A second init (the app started again in one process) keeps the handler found first.
        Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== this }?.let { defaultHandler = it }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in ${thread.name}", throwable)
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        private val instance = CrashHandler()

        fun getInstance() = instance
    }
}
