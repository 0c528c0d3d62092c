package com.caltenia.bitmart

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.bitmart.perpetuals.fragment.PerpetualsFragment
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import com.caltenia.base.views.SelectTypeAttachView
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.loginThroughApp
import com.caltenia.mainThroughSplash
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer
import server.User

/** What the app module's screen tests share (one test a class: the app keeps ARouter, dialogs and the crash
 *  handler in statics, which a second Application in the same JVM would find stale). */
abstract class ScreenTest {
    protected val app = ApplicationProvider.getApplicationContext<Application>()
    protected val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
    }

    protected fun signIn(user: User) = user.also { loginThroughApp(it.username) }

    protected fun login(name: String) = signIn(server.accounts.register("$name-${System.nanoTime()}", "secret1", "US"))

    /** The signed-in user opens a perpetual long with [margin] USDT at 10x (a limit order at [price] when given). */
    protected fun trade(margin: String, price: String? = null) = runBlocking {
        val vm = PerpetualsVIewModel(app)
        val done = async { vm.addStatusBeanFlow.first() }
        yield()
        vm.perpetualAdd("BTC/USDT", margin, 1, 10, if (price == null) 0 else 1, price)
        withTimeout(WAIT_MS) { done.await() }
    }

    /** Runs the main looper (and lets the IO threads work) until [done] gives a value or WAIT_MS. */
    protected fun <T : Any> idleUntil(done: () -> T?): T {
        val end = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }

    protected fun idleTill(done: () -> Boolean) { idleUntil { if (done()) Unit else null } }

    private var lastTap = 0L

    /** A user's tap: the app's onClick drops taps less than 500 ms after the last one. */
    protected fun tap(view: View) {
        idleTill { System.currentTimeMillis() - lastTap > 550 }
        view.performClick()
        lastTap = System.currentTimeMillis()
    }

    /** Waits for a screen of [cls] to be started (through ARouter, ActivityUtils or [from]), skipping others. */
    protected fun startedOf(cls: Class<*>, from: Activity? = null): Intent = idleUntil {
        generateSequence { shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity } }
            .firstOrNull { it.component?.className == cls.name }
    }

    protected fun <T : Activity> open(cls: Class<T>, from: Activity? = null): T = Robolectric.buildActivity(cls, startedOf(cls, from)).setup().get()

    /** The main screen as the program opens it: splash, then MainActivity. */
    protected fun openMain(): MainActivity = mainThroughSplash(server.baseUrl, ::idleTill)

    /** [main]'s Contract tab, switched to, and its perpetual page once [ready]. */
    protected fun perpetuals(main: MainActivity, ready: (PerpetualsFragment) -> Boolean): PerpetualsFragment {
        val tab = main.fragmentList.indexOfFirst { it is ContractMainFragment }
        main.switchPages(tab)
        val contract = main.fragmentList[tab] as ContractMainFragment
        return idleUntil { contract.childFragmentManager.fragments.filterIsInstance<PerpetualsFragment>().firstOrNull(ready) }
    }

    protected fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The rows of [rv], laid out at a phone's size here (in this test screen its place may have none). */
    protected fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.left + 800, rv.top + 1600)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Picks the row titled [text] of the choice popup now shown over [host], doing what the row's tap does
     *  (the stand-in popup's list gets no rows laid out in this test screen). */
    protected fun pick(host: Activity, text: String) {
        val popup = idleUntil { views(host.window.decorView).lastOrNull { it is SelectTypeAttachView } as SelectTypeAttachView? }
        popup.block(popup.regionList.single { it.content == text })
        popup.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The address the screen's web view was told to load. */
    protected fun loaded(activity: Activity) = views(activity.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
}
