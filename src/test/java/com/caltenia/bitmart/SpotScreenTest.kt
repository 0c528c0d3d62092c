package com.caltenia.bitmart

import android.view.View
import android.widget.TextView
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.spot.activity.HisSpotActivity
import com.caltenia.bitmart.spot.fragment.SpotFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Spot tab from the program's start: a buy with no amount sends nothing and says the minimum, a limit buy for a
 *  quarter of the balance is told placed and rests in current orders, cancelling it gives the funds back, a market buy
 *  for a quarter fills at once, and the spot history lists the cancelled one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SpotScreenTest : ScreenTest() {
    @Test
    fun spotTabLimitBuyByPercentRestsCancelsMarketBuyFillsAndHistoryShowsIt() {
        val user = login("ui-spot")
        val main = openMain()
        val tab = main.fragmentList.indexOfFirst { it is SpotFragment }
        main.switchPages(tab)
        val spot = main.fragmentList[tab] as SpotFragment
        idleTill { spot.symbolBean != null && spot.balance == "10000.0" }
        val coin = spot.symbolBean!!
        val price = (server.market.coin(coin.symbol).price / 2).toInt().toString()
        val b = spot.viewBinding
        fun toasted(text: Int) = idleTill {
            ShadowToast.getLatestToast()?.view?.let { views(it) }.orEmpty().any { it is TextView && it.text == spot.getString(text) }
        }
        tap(b.tvMarketCommission)
        pick(main, spot.getString(com.caltenia.base.R.string.his_order_type_limit2))
        // Buy with no amount in USDT sends nothing and says the minimum.
        tap(b.tvSymbol1)
        pick(main, "USDT")
        tap(b.tvBuy)
        toasted(com.caltenia.base.R.string.base_pledge_min)
        tap(b.tvSymbol1)
        pick(main, coin.symbolName)
        b.etPrice.setText(price)
        // The unit popup's pick turns its arrow back down.
        assertEquals(com.caltenia.base.R.drawable.icon_spot_arrow_down, shadowOf(b.tvSymbol1.compoundDrawables[2]).createdFromResId)
        // A balance refresh redraws the panel: it clears the amount and turns the slider back to 0, which writes a
        // zero amount. The quarter is set again until the buy goes.
        fun noAmount() = (b.etNum.text.toString().toDoubleOrNull() ?: 0.0) == 0.0
        val order = idleUntil {
            if (noAmount()) b.indicatorSeekBar.run { setProgress(0f); setProgress(25f) } else tap(b.tvBuy)
            synchronized(server) { server.spot.orders.firstOrNull { it.uid == user.uid } }
        }
        // A quarter of 10000 USDT at the limit price, in coins at the coin's scale.
        assertEquals(2500.0 / price.toDouble(), order.num, Math.pow(10.0, -spot.getScale().toDouble()))
        assertEquals(listOf(1, 1, 0), listOf(order.type, order.direction, order.status))
        assertEquals(price.toDouble(), order.ready, 0.0)
        idleTill { spot.balance.toDouble() < 10000.0 }
        // The success is told in a toast.
        toasted(com.caltenia.base.R.string.base_doorderSuccess)

        // The current orders list it; cancel all gives the funds back.
        val orders = spot.spotCurrentOrderFragment
        idleTill { orders.getDatas().any { it.id == order.id } }
        // The trading page's current orders offer to hide the other pairs' orders.
        assertEquals(View.VISIBLE, orders.viewBinding.cb.visibility)
        tap(orders.viewBinding.tvAllCancel)
        idleTill { order.status == 2 && orders.getDatas().isEmpty() && Math.abs(spot.balance.toDouble() - 10000.0) < 1e-6 }

        // A market buy for a quarter of the balance fills at once at the market price.
        tap(b.tvMarketCommission)
        pick(main, spot.getString(com.caltenia.base.R.string.his_order_type_market2))
        // A market order takes no price: the price field gives way to the market price label.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.etPrice.visibility, b.tvMarketPrice.visibility))
        val bought = idleUntil {
            if (noAmount()) b.indicatorSeekBar.run { setProgress(0f); setProgress(25f) } else tap(b.tvBuy)
            synchronized(server) { server.spot.orders.firstOrNull { it.uid == user.uid && it.type == 0 } }
        }
        assertEquals(listOf(1, 1), listOf(bought.direction, bought.status))
        assertEquals(2500.0 / bought.trade, bought.num, Math.pow(10.0, -spot.getScale().toDouble()))

        // Selling the bought coins at a limit: each typed price shows the coins' worth at that price.
        tap(b.rbSale)
        tap(b.tvMarketCommission)
        pick(main, spot.getString(com.caltenia.base.R.string.his_order_type_limit2))
        idleTill { spot.TAG == spot.SALE && spot.spotBalance.toDouble() > 0 && spot.viewModel.availableValue == spot.spotBalance }
        val sell = server.market.coin(coin.symbol).price.toInt().toString()
        b.etPrice.requestFocus()
        b.etPrice.setText(price)
        b.etPrice.setText(sell)
        assertEquals("≈ ${MathUtil.strAddComma(MathUtil.multiply(spot.spotBalance, sell, 2))} ${spot.getString(com.caltenia.base.R.string.base_usdt)}",
            b.tvOpenedValue.text.toString())

        tap(b.ivHistory)
        val history = open(HisSpotActivity::class.java, main)
        history.viewBinding.viewPagerHis.currentItem = 1
        idleTill { history.hisrderFragment.adapter.items.any { it.id == order.id && it.status == 2 } }
    }
}
