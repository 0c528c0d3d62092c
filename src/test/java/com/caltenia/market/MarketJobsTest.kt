package com.caltenia.market

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.WAIT_MS
import com.caltenia.bitmart.SplashActivity
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.bitmart.spot.fragment.SpotFragment
import com.caltenia.loginThroughApp
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.market.viewmodel.MarketSymbolViewModel
import com.github.jalvitra.klinechart.KLineEntity
import org.greenrobot.eventbus.EventBus
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.bean.getMainMenuBundle
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.market.fragment.MarketListFragment
import com.caltenia.market.fragment.MarketMainFragment
import com.caltenia.market.ui.SymbolDetailsActivity
import com.caltenia.market.databinding.ViewTransactionBinding
import com.caltenia.base.BindingAdapter
import com.caltenia.base.bean.Deep
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer

/** What the market test classes share: the server stand-in, login, the program's start and list lookups. */
abstract class MarketTestBase {
    protected val app = ApplicationProvider.getApplicationContext<Application>()
    protected val server = ExchangeServer.start()
    protected val opened = mutableListOf<ActivityController<*>>()

    /** A test's screens would otherwise stay on the event bus and the activity stack of the next; and the app's
     *  crash handler, installed again by the next test's application, would hand exceptions on to itself. */
    @After
    fun close() {
        opened.reversed().forEach { c ->
            runCatching { c.pause().stop().destroy() }
            if (EventBus.getDefault().isRegistered(c.get())) EventBus.getDefault().unregister(c.get())
        }
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
        mmkv().encode("allAppConf", ExchangeServer.gson.toJson(server.userState["allAppConf"]))
    }

    protected fun login(name: String) {
        server.accounts.register(name, "secret1", "US")
        loginThroughApp(name)
    }

    protected fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The program from its splash screen to the main screen, on the server's platform settings. */
    protected fun startProgram(): MainActivity {
        EventBus.getDefault().removeAllStickyEvents()
        mmkv().encode("jsonBean", """[{"is_enable":1,"json_url":"${server.baseUrl}/lines","remark":"local"}]""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { opened += it }.get()
        idleUntil("splash") { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().also { opened += it }.get()
        idleUntil("main") { main.fragmentList.firstOrNull()?.isResumed == true }
        return main
    }

    /** The market list page a MarketMainFragment shows now. */
    protected fun MarketMainFragment.list() =
        (viewBinding.viewPager.adapter as ViewPagerFragmentAdapter?)?.currentFragment as MarketListFragment?

    protected fun MarketListFragment?.rows() = this?.mAdapter?.items.orEmpty().map { it.symbol }

    /** The laid-out row of [symbol] in a market list. */
    protected fun MarketListFragment.row(symbol: String): View {
        val rv: RecyclerView = viewBinding.rvSymbol
        val i = mAdapter.items.indexOfFirst { it.symbol == symbol }
        rv.scrollToPosition(i)
        // Rows exist once the screen is laid out, which takes the clock's frames to pass.
        idleUntil("row $symbol") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            rv.findViewHolderForAdapterPosition(i) != null
        }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
}

/** The Market tab's lists and the symbol details screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest : MarketTestBase() {
    @Test
    fun spotListFromServerAndRecommendedFavouritesAddAndRemove() {
        login("market-" + System.nanoTime())
        // The host may be recreated while it starts, so the Market tab is looked up afresh each time.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarketMainFragment().apply { arguments = getMainMenuBundle() }).commitNow()
        fun main() = host.get().supportFragmentManager.fragments.filterIsInstance<MarketMainFragment>().single()
        fun tabs() = main().viewBinding.tablayoutFirst
        idleUntil("tabs") { main().isResumed && tabs().childCount == 6 }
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
            val screen = Robolectric.buildActivity(SymbolDetailsActivity::class.java, intent).setup().also { opened += it }.get()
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

    /** A new live candle joins an hourly chart whose label (its time of day) an older day's candle already has, and a
     *  repeated push of the newest candle adds nothing. Bound property ids give back their names. */
    @Test
    fun liveHourlyCandleJoinsTheChartWhenYesterdayHasItsTime() {
        val hour = 3_600L
        val now = System.currentTimeMillis() / 1000 / hour * hour
        fun label(time: Long) = TimeUtils.millis2String(time * 1000, "HH:mm")
        val chart = arrayListOf(KLineEntity().apply { Date = label(now - 24 * hour) }, KLineEntity().apply { Date = label(now - hour) })
        val model = MarketSymbolViewModel(app)
        model.transHeaderEntity(KLineBean(close = 2.0, open = 1.0, time = now), chart, KlineLimitUtil.range1h)
        idleUntil("the new candle") { chart.size == 3 }
        model.transHeaderEntity(KLineBean(close = 3.0, open = 1.0, time = now), chart, KlineLimitUtil.range1h)
        Thread.sleep(300)
        assertEquals(listOf(label(now - 24 * hour), label(now - hour), label(now)), chart.map { it.Date })
        assertEquals(listOf("clickIsSelf", "m", "observable"), listOf(BR.clickIsSelf, BR.m, BR.observable).map { DataBinderMapperImpl().convertBrIdToString(it) })
    }
}

/** The market jobs from the program's start (splash, then the main screen). A class of its own: the start connects
 *  the socket feed, whose pushes would then reach the other class's screens. */
@RunWith(RobolectricTestRunner::class)
class MarketStartTest : MarketTestBase() {
    @Test
    fun marketTabListsPerpetualSecondAndOptionMarketsSearchesSortsAndStarsFavourites() {
        login("tab-" + System.nanoTime())
        val main = startProgram()
        main.switchPages(1)
        val market = main.fragmentList[1] as MarketMainFragment
        idleUntil("tabs") { market.isResumed && market.viewBinding.tablayoutFirst.childCount == 6 }
        val tabs = market.viewBinding.tablayoutFirst
        val all = server.market.coins.values.map { it.symbol }

        // Perpetual: every market; its star makes it a perpetual favourite, shown under Favourites.
        tabs.getChildAt(3).performClick()
        idleUntil("perpetual list") { market.list().rows() == all }
        market.list()!!.row("ETH/USDT").findViewById<View>(R.id.ivFavorite).performClick()
        idleUntil("starred") { market.list()!!.mAdapter.items.any { it.symbol == "ETH/USDT" && it.isFavorite == 1 } }
        tabs.getChildAt(1).performClick()
        idleUntil("favourites row") { market.viewBinding.tablayoutSecond.childCount == 4 }
        market.viewBinding.tablayoutSecond.getChildAt(1).performClick()
        idleUntil("perpetual favourites") { market.list()?.config?.type == SymbolType.PERPETUAL && market.list().rows() == listOf("ETH/USDT") }

        // Second: the search box narrows the list.
        tabs.getChildAt(4).performClick()
        idleUntil("second list") { market.list()?.config?.type == SymbolType.SECOND && market.list().rows() == all }
        market.viewBinding.etSearch.setText("bt")
        idleUntil("search") { market.list().rows() == listOf("BTC/USDT") }

        // Option: the price column sorts up, then down.
        tabs.getChildAt(5).performClick()
        idleUntil("option list") { market.list()?.config?.type == SymbolType.OPTIONS && market.list().rows() == all }
        val byPrice = server.market.coins.values.sortedBy { it.price }.map { it.symbol }
        val price = market.list()!!.viewBinding.marketSortView.findViewById<View>(com.caltenia.base.R.id.tvBalance)
        price.performClick()
        idleUntil("price up") { market.list().rows() == byPrice }
        price.performClick()
        idleUntil("price down") { market.list().rows() == byPrice.reversed() }
    }

    @Test
    fun starsFromTheHotListShowUnderMySelectAndUnstarThere() {
        login("myselect-" + System.nanoTime())
        val main = startProgram()
        main.switchPages(1)
        val market = main.fragmentList[1] as MarketMainFragment
        idleUntil("hot list") { market.isResumed && market.list().rows().size == server.market.coins.size }
        for (symbol in listOf("BTC/USDT", "SOL/USDT")) {
            market.list()!!.row(symbol).findViewById<View>(R.id.ivFavorite).performClick()
            idleUntil("$symbol starred") { market.list()!!.mAdapter.items.any { it.symbol == symbol && it.isFavorite == 1 } }
        }
        market.viewBinding.tablayoutFirst.getChildAt(1).performClick()
        idleUntil("my select") { market.list().rows() == listOf("BTC/USDT", "SOL/USDT") }
        market.list()!!.row("BTC/USDT").findViewById<View>(R.id.ivFavorite).performClick()
        idleUntil("unstarred") { market.list().rows() == listOf("SOL/USDT") }
    }

    @Test
    fun symbolDetailsShowTheFeedsDepthLevels() {
        login("depth-" + System.nanoTime())
        server.autoTick = false
        try {
            val main = startProgram()
            main.switchPages(1)
            val market = main.fragmentList[1] as MarketMainFragment
            idleUntil("hot list") { market.isResumed && market.list().rows().size == server.market.coins.size }
            // Opened at once, before the socket feed has connected.
            market.list()!!.row("ETH/USDT").performClick()
            var intent: Intent? = null
            idleUntil("details started") { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == SymbolDetailsActivity::class.java.name }
            val details = Robolectric.buildActivity(SymbolDetailsActivity::class.java, intent).setup().also { opened += it }.get()
            val depth = ViewTransactionBinding.bind(details.viewBinding.transactionView.getChildAt(0))
            fun prices(list: RecyclerView) = (list.adapter as BindingAdapter<*, *>).items.map { (it as Deep).p.toDouble() }
            idleUntil("depth") { prices(depth.rvUp).size == 10 && prices(depth.rvDown).size == 10 }
            // Asks above the price and bids below it, five hundredths of a percent apart.
            val price = server.market.coin("ETH/USDT").price
            assertEquals((1..10).map { Math.round(price * (1 + it * 0.0005) * 100) / 100.0 }, prices(depth.rvUp))
            assertEquals((10 downTo 1).map { Math.round(price * (1 - it * 0.0005) * 100) / 100.0 }, prices(depth.rvDown))
            // At 1002 the bids cross 1000 (four digits to three) and still show lowest first.
            server.market.coin("ETH/USDT").price = 1002.0
            idleUntil("depth at 1002") { prices(depth.rvDown).let { it.size == 10 && it.all { p -> p < 1002 } } }
            assertEquals((10 downTo 1).map { Math.round(1002.0 * (1 - it * 0.0005) * 100) / 100.0 }, prices(depth.rvDown))
        } finally {
            server.autoTick = true
        }
    }

    @Test
    fun spotPagesLeftDrawerListsTheMarketsAndPicksTheSymbol() {
        login("drawer-" + System.nanoTime())
        val main = startProgram()
        main.switchPages(2)
        val spot = main.fragmentList[2] as SpotFragment
        idleUntil("spot page") { spot.isResumed && spot.isInit }
        spot.viewBinding.symbolTopView.findViewById<View>(com.caltenia.base.R.id.tv_symbol).performClick()
        fun drawer() = main.supportFragmentManager.findFragmentByTag(main.leftSpot) as MarketMainFragment?
        idleUntil("drawer list") { drawer()?.list().rows().size == server.market.coins.size }
        drawer()!!.list()!!.row("SOL/USDT").performClick()
        idleUntil("picked") { spot.symbolBean?.symbol == "SOL/USDT" }
    }

    @Test
    fun marketRowOpensDetailsWhosePeriodsDrawerAndBuyButtonWork() {
        login("row-" + System.nanoTime())
        val main = startProgram()
        main.switchPages(1)
        val market = main.fragmentList[1] as MarketMainFragment
        idleUntil("tabs") { market.isResumed && market.viewBinding.tablayoutFirst.childCount == 6 }
        market.viewBinding.tablayoutFirst.getChildAt(2).performClick()
        idleUntil("spot list") { market.list().rows().size == server.market.coins.size }
        market.list()!!.row("ETH/USDT").performClick()
        fun nextDetails(): SymbolDetailsActivity {
            var intent: Intent? = null
            idleUntil("details started") {
                intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SymbolDetailsActivity::class.java.name }
                intent != null
            }
            return Robolectric.buildActivity(SymbolDetailsActivity::class.java, intent).setup().also { opened += it }.get()
        }
        val details = nextDetails()
        assertEquals("ETH/USDT", details.symbol?.symbol)

        // The 1D period: day candles, the last one opening at the start of today (UTC).
        val chart = details.viewBinding.kLineView.chartAdapter
        idleUntil("klines") { chart.count > 0 }
        val periods = details.viewBinding.klineFilterView.findViewById<TabLayout>(com.caltenia.base.R.id.tabLayout)
        (0 until periods.tabCount).map { periods.getTabAt(it)!! }.first { it.text == details.getString(com.caltenia.base.R.string.base_1d) }.select()
        val today = System.currentTimeMillis() / 86_400_000 * 1440
        val dayOpen = server.market.coin("ETH/USDT").candle(today, today + 1439, "1d")!!["open"] as Double
        idleUntil("day candles") { chart.count > 1 && chart.data.last().Date.matches(Regex("\\d\\d-\\d\\d")) }
        assertEquals(dayOpen, chart.data.last().Open.toDouble(), dayOpen * 1e-4)

        // Its left drawer picks another market: the screen opens that one's details and closes itself.
        details.viewBinding.symbolBoardView.findViewById<View>(R.id.tvSymbol).performClick()
        fun drawer() = details.supportFragmentManager.findFragmentByTag(details.leftSpot) as MarketMainFragment?
        idleUntil("drawer list") { drawer()?.list().rows().size == server.market.coins.size }
        drawer()!!.list()!!.row("SOL/USDT").performClick()
        idleUntil("details closed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); details.isFinishing }

        // Buy on a market's details jumps to the spot page with that market.
        market.list()!!.row("SOL/USDT").performClick()
        val sol = nextDetails()
        assertEquals("SOL/USDT", sol.symbol?.symbol)
        Thread.sleep(600) // taps closer than 500 ms apart are dropped
        sol.viewBinding.tvUp.performClick()
        val spot = main.fragmentList[2] as SpotFragment
        idleUntil("spot page") { sol.isFinishing && spot.isResumed && spot.symbolBean?.symbol == "SOL/USDT" }
    }
}

/** Rules of the market lists: an emptied search and the sort bar's third tap bring back the server's list. A class
 *  of its own, as its screens, left behind in the JVM, stopped the recommend panel's batch add in the next test. */
@RunWith(RobolectricTestRunner::class)
class MarketRulesTest : MarketTestBase() {
    @Test
    fun clearedSearchAndThirdSortTapGiveBackTheServersList() {
        login("rules-" + System.nanoTime())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MarketMainFragment().apply { arguments = getMainMenuBundle() }).commitNow()
        // The host may be recreated while it starts, so the Market tab is looked up afresh each time.
        fun market() = host.get().supportFragmentManager.fragments.filterIsInstance<MarketMainFragment>().single()
        idleUntil("tabs") { market().isResumed && market().viewBinding.tablayoutFirst.childCount == 6 }
        market().viewBinding.tablayoutFirst.getChildAt(2).performClick()
        idleUntil("spot list") { market().list().rows().size == server.market.coins.size }
        val all = market().list().rows()

        market().viewBinding.etSearch.setText("o")
        idleUntil("search") { market().list().rows() == all.filter { "O" in it } }
        // Other text looks through the whole list again, not only the rows the last search left.
        market().viewBinding.etSearch.setText("u")
        idleUntil("search changed") { market().list().rows() == all }
        market().viewBinding.etSearch.setText("")
        idleUntil("search cleared") { market().list().rows() == all }

        val change = market().list()!!.viewBinding.marketSortView.findViewById<View>(com.caltenia.base.R.id.tvChg)
        change.performClick()
        change.performClick()
        val items = market().list()!!.mAdapter.items
        assertTrue(items.size == all.size && items.zipWithNext().all { (a, b) -> a.chg >= b.chg })
        change.performClick()
        idleUntil("sort off") { market().list().rows() == all }
    }
}
