package com.caltenia.home

import android.os.Looper
import com.caltenia.WAIT_MS
import com.caltenia.base.views.UpdateAppDialog
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.home.fragment.HomeNewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's version check (its own JVM: a test class starts the main screen only so often). */
@RunWith(RobolectricTestRunner::class)
class HomeVersionCheckTest : HomeTestBase() {
    /** Job 1: a newer release on the server makes the home tab ("/home/home") show the update dialog. */
    @Test
    fun homeTabOffersTheServersNewerVersion() {
        login("home-version")
        val banners = server.routes.getValue("/forerest/advertise/findPage")
        var offered = false
        server.route("/forerest/version/info") { offered = true; mapOf("version" to "9.9", "enable" to 1, "force" to 0, "content" to "Fixes", "downloadUrl" to "") }
        // The popups run once the banners are in: here they come after the version.
        server.route("/forerest/advertise/findPage") { req ->
            val end = System.currentTimeMillis() + WAIT_MS
            while (!offered && System.currentTimeMillis() < end) Thread.sleep(20)
            Thread.sleep(300)
            banners(req)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun dialogs() = main.supportFragmentManager.fragments.filterIsInstance<HomeNewFragment>().flatMap { it.childFragmentManager.fragments }
        val end = System.currentTimeMillis() + WAIT_MS
        while (dialogs().none { it is UpdateAppDialog } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(dialogs().toString(), dialogs().any { it is UpdateAppDialog })
    }
}
