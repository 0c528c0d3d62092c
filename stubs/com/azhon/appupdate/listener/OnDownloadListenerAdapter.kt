// Stand-in for AppUpdate (io.github.azhon:appupdate, not served): the download callbacks, all no-ops to override.
// DownloadManager calls them on the main thread.
package com.azhon.appupdate.listener

import java.io.File

open class OnDownloadListenerAdapter {
    open fun start() {}

    open fun downloading(max: Int, progress: Int) {}

    open fun done(apk: File) {}

    open fun error(e: Throwable) {}
}
