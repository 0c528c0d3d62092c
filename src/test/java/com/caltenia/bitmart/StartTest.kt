package com.caltenia.bitmart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caltenia.WAIT_MS
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ExchangeServer
import java.io.File

/**
 * The program's start (README: `mvn -q test -Dtest=StartTest`): the server stand-in, the splash
 * screen choosing its line, then the main screen, saved as start-main.png in the build folder,
 * with its visible texts printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class StartTest {

    /** Runs the main looper (and lets the IO threads work) until [done] or WAIT_MS. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun splashOpensMainScreen() {
        val server = ExchangeServer.start()
        mmkv().encode("jsonBean", """[{"is_enable":1,"json_url":"${server.baseUrl}/lines","remark":"local"}]""")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        val intent = shadowOf(splash).nextStartedActivity
        assertTrue("splash opened $intent", intent?.component?.className == MainActivity::class.java.name)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The home tab is added under its title (after a recreate it is the restored instance).
        val home = { main.supportFragmentManager.findFragmentByTag(main.bottomNavigationTextList[0]) }
        idleUntil { home()?.isResumed == true }
        // Lets the home tab's first requests answer.
        val settle = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > settle }

        val root = main.window.decorView
        // Next to test-classes (which holds robolectric.properties).
        val png = File(File(javaClass.classLoader!!.getResource("robolectric.properties").toURI()).parentFile.parentFile, "start-main.png")
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        val shown = texts(root)
        println("Saved $png\nVisible texts:\n" + shown.joinToString("\n"))

        assertTrue("home tab added", home()?.isAdded == true)
        assertTrue("tab titles ${main.bottomNavigationTextList} in $shown", shown.containsAll(main.bottomNavigationTextList))
    }
}
