package com.caltenia.bitmart

import android.view.View
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter
import com.caltenia.market.fragment.MarketListFragment
import com.caltenia.market.fragment.MarketMainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The perpetual page's order form and symbol from the program's start: the rules icon hides while the server has
 *  no rules text, the order type puts the last price back for a limit order, the unit sizes the form in coins, and
 *  the symbol opens the left drawer, whose pick shows that contract with its own order book. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class PerpetualOrderFormScreenTest : ScreenTest() {
    @Test
    fun perpetualPageSwitchesOrderTypeUnitAndSymbolAndShowsThatSymbolsBook() {
        login("ui-perp-form")
        val rules = server.routes.getValue("/forerest/user/introContentHtml")
        server.route("/forerest/user/introContentHtml") { req -> if (req.str("type") == "3") mapOf("introContentHtml" to "") else rules(req) }
        val main = openMain()
        val perp = perpetuals(main) { it.isResumed && it.symbolBean != null && it.balance == "10000.0" }
        val b = perp.viewBinding
        idleTill { b.ivExplain.visibility == View.GONE }

        // Market hides the price; limit again puts the last price back in it.
        tap(b.tvMarketCommission)
        pick(main, perp.getString(com.caltenia.base.R.string.his_order_type_market2))
        assertEquals(View.GONE, b.constraintPrice.visibility)
        tap(b.tvMarketCommission)
        pick(main, perp.getString(com.caltenia.base.R.string.his_order_type_limit2))
        assertEquals(perp.symbolBean!!.coinThumb.symbolBalance, b.etPrice.text.toString())

        // In coins the amount asks for a number and the openable amount reads in the coin.
        tap(b.tvSymbol1)
        pick(main, perp.symbolBean!!.getSymbolName())
        assertEquals(perp.getString(com.caltenia.base.R.string.base_number), b.etNum.hint.toString())
        idleTill { b.tvOpenedValue.text.endsWith(perp.symbolBean!!.coinThumb.symbolName) }

        // The symbol opens the drawer of perpetual markets; ETH/USDT's pick shows it with its bids under its price.
        tap(b.tvSymbol)
        val list = idleUntil { ((main.supportFragmentManager.findFragmentByTag(main.leftPerpetUals) as MarketMainFragment?)
            ?.viewBinding?.viewPager?.adapter as ViewPagerFragmentAdapter?)?.currentFragment as MarketListFragment? }
        val eth = idleUntil { list.mAdapter.items.indexOfFirst { it.symbol == "ETH/USDT" }.takeIf { it >= 0 && list.viewBinding.rvSymbol.adapter === list.mAdapter } }
        rows(list.viewBinding.rvSymbol)[eth].performClick()
        idleTill { perp.symbolBean?.symbol == "ETH/USDT" }
        val price = server.market.coin("ETH/USDT").price
        val bids = b.rvUp.adapter as DeepDataAdapter
        idleTill { bids.items.isNotEmpty() && bids.items.all { (it.p.toDoubleOrNull() ?: 0.0) in price * 0.99..price } }
        // Each level's bar is its percent of the shown levels' amount.
        idleTill { Math.abs(bids.items.sumOf { it.persent } - 100) < 1e-6 }
    }
}
