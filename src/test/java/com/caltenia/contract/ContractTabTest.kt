package com.caltenia.contract

import android.os.Looper
import com.caltenia.WAIT_MS
import com.caltenia.base.R
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.contract.fragment.ContractMainFragment
import com.caltenia.contract.options.fragment.OptionsFragment
import com.caltenia.contract.options.fragment.SecondsFragment
import com.caltenia.loginThroughApp
import com.caltenia.mainThroughSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ExchangeServer
import server.contracts

/** The contract tab from the program's start: its pages follow the platform's menu (perpetual, second and option),
 *  the second page buys up on its first cycle and the option page lists the issues on sale. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class ContractTabTest {
    private val server = ExchangeServer.start().apply { autoTick = false }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun contractTabHoldsPerpetualSecondAndOptionPagesAndTheSecondPageBuysUp() {
        // The page starts on the server's first cycle (here the longest) and shows its limits.
        server.contracts.cycles.sortByDescending { it.cycleTime }
        UrlHandle.baseUrl = server.baseUrl
        val user = server.accounts.register("tab-user", "secret1", "US")
        loginThroughApp("tab-user")
        val main = mainThroughSplash(server.baseUrl, ::idleUntil)

        val tab = main.fragmentList.indexOfFirst { it is ContractMainFragment }
        main.switchPages(tab)
        val contract = main.fragmentList[tab] as ContractMainFragment
        idleUntil { contract.isResumed }
        assertEquals(listOf(R.string.base_perpetuals_title, R.string.base_contract, R.string.base_options_contract).map { contract.getString(it) },
            contract.titlesRecode)
        val pages = contract.childFragmentManager.fragments
        contract.viewBinding.viewPager2.currentItem = 1
        idleUntil { contract.childFragmentManager.fragments.any { it is SecondsFragment && it.isResumed } }
        val seconds = contract.childFragmentManager.fragments.filterIsInstance<SecondsFragment>().single()
        idleUntil { seconds.symbolBean != null && seconds.cycleBeanList.isNotEmpty() }
        assertTrue("pages $pages", contract.viewBinding.viewPager2.adapter!!.count == 3)
        val min = seconds.getString(R.string.trade_min_amount) + ": 10 USDT"
        idleUntil { seconds.viewBinding.tvMin.text.startsWith(min) }
        assertTrue(seconds.viewBinding.tvMin.text.toString(), seconds.viewBinding.tvMin.text.startsWith(min))

        seconds.viewBinding.etUsdt.setText("100")
        val typed = System.currentTimeMillis() + 800
        idleUntil { System.currentTimeMillis() > typed && seconds.secondOrderPostBean.amount == "100" }
        seconds.viewBinding.tvBuyUp.performClick()
        idleUntil { synchronized(server) { server.contracts.orders.any { it.uid == user.uid } } }
        val order = synchronized(server) { server.contracts.orders.single { it.uid == user.uid } }
        assertEquals(seconds.symbolBean!!.symbol, order.symbol)
        assertEquals(1, order.direction)
        assertEquals(100.0, order.amount, 0.0)
        assertEquals(server.contracts.cycles[0].cycleTime, order.cycle)

        contract.viewBinding.viewPager2.currentItem = 2
        idleUntil { contract.childFragmentManager.fragments.any { it is OptionsFragment && it.lisOptionIssueBean.isNotEmpty() } }
        val options = contract.childFragmentManager.fragments.filterIsInstance<OptionsFragment>().single()
        assertEquals(3, options.lisOptionIssueBean.size)
        assertEquals(options.lisOptionIssueBean[0].issue.toString(), options.secondOrderPostBean.issue)
    }
}
