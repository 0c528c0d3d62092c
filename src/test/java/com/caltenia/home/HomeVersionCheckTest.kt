package com.caltenia.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.caltenia.WAIT_MS
import com.caltenia.base.R
import com.caltenia.base.views.UpdateAppDialog
import com.caltenia.home.fragment.HomeNewFragment
import com.caltenia.mainThroughSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.home
import java.io.File
import java.time.Duration

/** The home tab's version check (its own JVM: a test class starts the main screen only so often). */
@RunWith(RobolectricTestRunner::class)
class HomeVersionCheckTest : HomeTestBase() {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Job 1: a newer version that the back office publishes makes the home tab ("/home/home") show the update
     *  dialog, whose update button downloads the version's package from the server and starts its install. */
    @Test
    fun homeTabOffersTheServersNewerVersion() {
        login("home-version")
        server.home.publishVersion("3.0", "Fixes")
        val version = server.routes.getValue("/forerest/version/info")
        val banners = server.routes.getValue("/forerest/advertise/findPage")
        var offered = false
        server.route("/forerest/version/info") { req -> version(req).also { offered = true } }
        // The popups run once the banners are in: here they come after the version.
        server.route("/forerest/advertise/findPage") { req ->
            val end = System.currentTimeMillis() + WAIT_MS
            while (!offered && System.currentTimeMillis() < end) Thread.sleep(20)
            Thread.sleep(300)
            banners(req)
        }
        val main = mainThroughSplash(server.baseUrl, ::idleUntil)
        fun dialogs() = main.supportFragmentManager.fragments.filterIsInstance<HomeNewFragment>().flatMap { it.childFragmentManager.fragments }
        idleUntil { dialogs().any { it is UpdateAppDialog } }
        val dialog = dialogs().filterIsInstance<UpdateAppDialog>().single().requireDialog()
        val update = dialog.findViewById<TextView>(R.id.tvUpdate)
        update.performClick()
        val apk = File(main.externalCacheDir ?: main.cacheDir, "bitmarts.apk")
        idleUntil { apk.isFile && update.isShown }
        assertTrue(update.isShown)
        assertEquals("CalteNia 3.0\nFixes", apk.readText())
        // Then the install page is started on the package, shared through the app's file provider.
        val install = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.caltenia.bitmart.fileProvider", install.data?.authority)
    }
}
