package com.caltenia.market

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.bean.getMainMenuBundle
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.market.fragment.MarketListFragment
import com.caltenia.market.fragment.MarketMainFragment
import com.caltenia.market.ui.SymbolDetailsActivity
import com.caltenia.registerlogin.viewmodel.LoginViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer

/** The Market tab's lists and the symbol details screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start()

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
        mmkv().encode("allAppConf", ExchangeServer.gson.toJson(server.userState["allAppConf"]))
    }

    private fun login(name: String) = runBlocking {
        server.accounts.register(name, "secret1", "US")
        val vm = LoginViewModel(app)
        val bean = async { vm.loginBeanStateFlow.first() }
        yield()
        vm.login(name, "secret1")
        loginBeanSaveToLocal(bean.await())
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun spotListFromServerAndRecommendedFavouritesAddAndRemove() {
        login("market-" + System.nanoTime())
        // The host may be recreated while it starts, so the Market tab is looked up afresh each time.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarketMainFragment().apply { arguments = getMainMenuBundle() }).commitNow()
        fun main() = host.get().supportFragmentManager.fragments.filterIsInstance<MarketMainFragment>().single()
        fun tabs() = main().viewBinding.tablayoutFirst
        idleUntil("tabs") { main().isResumed && tabs().childCount == 4 }
        fun list() = (main().viewBinding.viewPager.adapter as ViewPagerFragmentAdapter?)?.currentFragment as MarketListFragment?
        fun rows() = list()?.mAdapter?.items.orEmpty().map { it.symbol }

        // Spot tab: every spot market with the server's price.
        tabs().getChildAt(2).performClick()
        idleUntil("spot list") { rows().size == server.market.coins.size }
        val btc = list()!!.mAdapter.items.first { it.symbol == "BTC/USDT" }
        assertEquals(server.market.coin("BTC/USDT").price, btc.close, btc.close * 0.01)

        // Favourites tab: none yet, so the recommend panel shows; its add button adds them all.
        tabs().getChildAt(1).performClick()
        idleUntil("recommend panel") { list()?.viewBinding?.recommendView?.visibility == View.VISIBLE }
        list()!!.viewBinding.recommendView.findViewById<View>(R.id.cardAdd)!!.performClick()
        idleUntil("favourites") { rows().size == server.market.coins.size }

        // Removing one through the list's view model drops it from the favourites.
        list()!!.viewModel.cancelCollection(list()!!.mAdapter.items.first { it.symbol == "ETH/USDT" }, SymbolType.SPOT)
        idleUntil("removal") { rows().size == server.market.coins.size - 1 }
        assertTrue(rows().toString(), "ETH/USDT" !in rows() && "BTC/USDT" in rows())
    }

    @Test
    fun symbolDetailsShowsPriceAndServersHighLowAndLoadsKlines() {
        login("details-" + System.nanoTime())
        server.autoTick = false
        try {
            val coin = server.market.coin("BTC/USDT")
            // The row's bean as the lists pass it, without high and low, which the screen asks for.
            val bean = ExchangeServer.gson.toJson(coin.thumb() - "high" - "low")
            val intent = Intent(app, SymbolDetailsActivity::class.java)
                .putExtra("symbol", bean).putExtra("string_key", SymbolType.SPOT.name)
            val screen = Robolectric.buildActivity(SymbolDetailsActivity::class.java, intent).setup().get()
            val board = screen.viewBinding.symbolBoardView
            fun shown(id: Int) = board.findViewById<TextView>(id)!!.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
            // The answer to the screen's own request can come before its collector starts (the test's
            // main looper runs only when idled), so the board's view model asks once more.
            shadowOf(Looper.getMainLooper()).idle()
            screen.viewModel.findHighLow("BTC/USDT")
            idleUntil("high/low") { shown(R.id.tvHigh) > 0 }
            val day = coin.thumb()
            assertEquals(day["high"] as Double, shown(R.id.tvHigh), 0.0)
            assertEquals(day["low"] as Double, shown(R.id.tvLow), 0.0)
            assertEquals(coin.price, shown(R.id.tvBalance), 0.0)
            idleUntil("klines") { screen.viewBinding.kLineView.chartAdapter.count > 0 }
            assertEquals(coin.price.toFloat(), screen.viewBinding.kLineView.chartAdapter.data.last().Close, 0f)
        } finally {
            server.autoTick = true
        }
    }
}
