package com.caltenia.base.util

/**
 * Process-wide app status (AppStatus). It starts as STATUS_RECYCLE, which a new process also
 * gets after the system reclaimed the app; the launch screen sets STATUS_NORMAL.
 */
class AppStatusManager private constructor() {
    private var appStatus = AppStatus.STATUS_RECYCLE

    fun getAppStatus() = appStatus

    fun setAppStatus(appStatus: Int) {
        this.appStatus = appStatus
    }

    companion object {
        private val instance = AppStatusManager()

        fun getInstance() = instance
    }
}
