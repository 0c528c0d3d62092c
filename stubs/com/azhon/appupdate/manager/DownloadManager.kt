// Stand-in for AppUpdate (io.github.azhon:appupdate, not served): downloads the apk over HttpURLConnection on a
// background thread into the app's cache dir, reports start/progress/done/error on the main thread, and
// optionally opens the installer through a FileProvider (authority "<package>.fileProvider").
package com.azhon.appupdate.manager

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var smallIcon = 0 // kept for the notification icon; this stand-in shows no notification
        internal var apkVersionName = ""
        internal var jumpInstallPage = true
        internal var listener: OnDownloadListenerAdapter? = null

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun apkVersionName(name: String) = apply { apkVersionName = name }
        fun jumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }
        fun onDownloadListener(listener: OnDownloadListenerAdapter) = apply { this.listener = listener }
        fun build() = DownloadManager(this)
    }

    fun download() {
        val main = Handler(Looper.getMainLooper())
        val activity = builder.activity
        val listener = builder.listener
        main.post { listener?.start() }
        thread(name = "apk-download") {
            try {
                val apk = File(activity.externalCacheDir ?: activity.cacheDir, builder.apkName)
                val connection = URL(builder.apkUrl).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
                    val max = connection.contentLength
                    var progress = 0
                    var lastPercent = -1L
                    connection.inputStream.use { input ->
                        apk.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                progress += read
                                val percent = if (max > 0) progress * 100L / max else progress / 65536L
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    val now = progress
                                    main.post { listener?.downloading(max, now) }
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                main.post {
                    listener?.done(apk)
                    if (builder.jumpInstallPage) {
                        try {
                            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", apk)
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        } catch (e: Exception) {
                            listener?.error(e)
                        }
                    }
                }
            } catch (e: Throwable) {
                main.post { listener?.error(e) }
            }
        }
    }
}
