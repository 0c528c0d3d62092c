package com.caltenia.contract

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.WAIT_MS
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.loginThroughApp
import com.caltenia.mainThroughSplash
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.Cycle
import server.ExchangeServer
import server.User
import server.contracts

/** The program as a user starts it against the server stand-in: a new account logged in, the splash screen with
 *  [start]'s settings merged into the platform settings, MainActivity, then its Contract tab. */
class ContractApp(val server: ExchangeServer) {
    lateinit var main: MainActivity
    lateinit var contract: ContractMainFragment
    lateinit var user: User
    private val saved = HashMap(server.userState)

    init {
        if (server.contracts.cycles.none { it.cycleTime == 1 }) server.contracts.cycles += Cycle(1, 0.5, 1.0, 1000.0)
    }

    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the main clock keeps pace, for delays
            Thread.sleep(20)
        }
    }

    fun menu(code: Int) =
        mapOf("code" to code, "name" to "m$code", "sort" to code, "enable" to 1, "showLogo" to 1, "pitIndex1" to 1, "pitIndex2" to 1)

    fun start(name: String, state: Map<String, Any?> = emptyMap()) {
        server.userState += state
        UrlHandle.baseUrl = server.baseUrl
        user = server.accounts.register(name, "secret1", "US")
        loginThroughApp(name)
        main = mainThroughSplash(server.baseUrl) { idleUntil("the main screen", it) }
        val tab = main.fragmentList.indexOfFirst { it is ContractMainFragment }
        main.switchPages(tab)
        contract = main.fragmentList[tab] as ContractMainFragment
        idleUntil("contract tab") { contract.isResumed }
    }

    /** Turns the contract tab to the page titled [title] (a base string) and waits until its [F] shows. */
    inline fun <reified F : Fragment> page(title: Int): F {
        contract.viewBinding.viewPager2.currentItem = contract.titlesRecode.indexOf(contract.getString(title))
        idleUntil("page") { contract.childFragmentManager.fragments.any { it is F && it.isResumed } }
        return contract.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The popup of type [P] now shown over the main screen. */
    inline fun <reified P : View> popup(): P {
        idleUntil("popup") { content().any { it is P } }
        return content().filterIsInstance<P>().single()
    }

    fun content(): List<View> = main.findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }

    private var lastTap = 0L

    /** Clicks [v] as a user does: the app's click handlers drop a click within a second of the one before. */
    fun tap(v: View) {
        idleUntil("a second after the last tap") { System.currentTimeMillis() - lastTap > 1_100 }
        v.performClick()
        lastTap = System.currentTimeMillis()
    }

    /** Scrolls row [i] of [rv] into view and taps it. */
    fun tapRow(rv: RecyclerView, i: Int) {
        rv.scrollToPosition(i)
        idleUntil("row $i") { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** Lets [ms] pass on both clocks, for the app's debounces and delays. */
    fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        idleUntil("$ms ms") { System.currentTimeMillis() > end }
    }

    /** Waits out the running issue of the first option game when it ends within [ms]: its end reloads the option
     *  pages' issues, which rebuilds their amount controls. */
    fun awayFromIssueEnd(ms: Long = 5_000) {
        val gap = server.contracts.games[0].timeGap * 1000L
        val left = gap - System.currentTimeMillis() % gap
        if (left < ms) pause(left + 2_000)
    }

    fun orders() = synchronized(server) { server.contracts.orders.filter { it.uid == user.uid } }

    fun restore() {
        server.userState.clear()
        server.userState.putAll(saved)
    }
}
