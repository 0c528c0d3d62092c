package com.caltenia.contract

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.R
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.contract.options.fragment.OptionsFragment
import com.caltenia.market.fragment.MarketListFragment
import com.caltenia.market.fragment.MarketMainFragment
import com.caltenia.market.ui.SymbolDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ExchangeServer

/** An option chosen in the Market tab (its row, then buy on its details screen) opens on the contract tab's options
 *  page, which was not shown before, as that option rather than the first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class OptionsFromMarketScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun anOptionChosenInTheMarketOpensOnTheOptionsPage() {
        app.start("options-market-user")
        assertTrue(app.contract.childFragmentManager.fragments.none { it is OptionsFragment }) // not built yet
        val main = app.main
        val market = main.fragmentList.filterIsInstance<MarketMainFragment>().single()
        main.switchPages(main.fragmentList.indexOf(market))
        app.idleUntil("market tabs") { market.isResumed && market.viewBinding.tablayoutFirst.childCount > 0 }
        val tabs = market.viewBinding.tablayoutFirst
        app.tap((0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.single { it.text == market.getString(R.string.base_options_contract) })
        fun list() = (market.viewBinding.viewPager.adapter as ViewPagerFragmentAdapter).currentFragment as MarketListFragment?
        app.idleUntil("options list") { list()?.isResumed == true && list()!!.mAdapter.items.size > 1 }
        val rows = list()!!.mAdapter.items.map { it.symbol }
        val chosen = rows.first { it != app.server.market.coins.values.first().symbol } // not the page's default
        app.tapRow(list()!!.viewBinding.rvSymbol, rows.indexOf(chosen))
        var details: Intent? = null
        app.idleUntil("details") {
            details = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            details?.component?.className == SymbolDetailsActivity::class.java.name
        }
        val screen = Robolectric.buildActivity(SymbolDetailsActivity::class.java, details).setup().get()
        app.tap(screen.viewBinding.tvUp)
        app.idleUntil("options page") {
            app.contract.childFragmentManager.fragments.any { it is OptionsFragment && it.isResumed && it.symbolBean != null }
        }
        assertEquals(chosen, app.contract.childFragmentManager.fragments.filterIsInstance<OptionsFragment>().single().symbolBean!!.symbol)
    }
}
