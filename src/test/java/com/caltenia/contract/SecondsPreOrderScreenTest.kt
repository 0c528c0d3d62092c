package com.caltenia.contract

import com.caltenia.base.R
import com.caltenia.base.views.SecondConfirmPopView
import com.caltenia.contract.options.fragment.SecondsFragment1
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ExchangeServer
import server.contracts

/** Second contracts on SecondsFragment1 (a pre-order count is set): the amount starts at the platform's share of the
 *  balance and follows the ratio tabs, the period tabs come from the server's cycles and set the stake limits, the
 *  minute list sets the start a minute ahead, buy down opens the plain confirm popup (switch 121 on) and the
 *  direction chosen there is ordered and listed among the current orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SecondsPreOrderScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun aPreOrderWithThePeriodTabAndPopupDirectionIsListed() {
        app.start("pre-order-user", mapOf("nonShowLogos" to listOf(app.menu(121)), "secondPreCount" to 3,
            "secondRatioConfig" to "25,50,100", "buyAndSellRatio" to "50"))
        val seconds = app.page<SecondsFragment1>(R.string.base_contract)
        val page = seconds.viewBinding
        val cycles = app.server.contracts.cycles
        app.idleUntil("period tabs, balance") {
            seconds.viewBinding.tablayoutPeriod.childCount == cycles.size && seconds.banlance != "0.0"
        }
        // The balance shows as available, and the amount starts at the platform's ratio of it.
        assertEquals("10 000 USDT", page.tvUseValue.text.toString())
        assertEquals("5000", page.etUsdt.text.toString())
        // A ratio tab fills its share.
        app.tap(page.tablayoutScale.getChildAt(0))
        app.idleUntil("the ratio's amount") { seconds.secondOrderPostBean.amount == "2500" }

        // A period tab takes that cycle and its stake limits (1 to 1000 USDT).
        val cycle = cycles.single { it.cycleTime == 1 }
        seconds.viewBinding.tablayoutPeriod.getChildAt(cycles.indexOf(cycle)).performClick()
        assertEquals(1, seconds.secondOrderPostBean.cycleTime)
        assertEquals(listOf(cycle.minAmount, cycle.maxAmount), listOf(seconds.upMinBalance, seconds.upMaxBalance))
        assertTrue(page.tvMin.text.toString(), page.tvMin.text.endsWith(": 1 000 USDT"))
        assertEquals(3, seconds.times.size)
        // The page drops the chosen pre-order time in each minute's second 0: tap well clear of it.
        app.idleUntil("a minute's seconds 2 to 44") { LocalDateTime.now().second in 2..44 }
        val tapped = System.currentTimeMillis()
        app.tapRow(seconds.viewBinding.rv, 1)
        seconds.viewBinding.etUsdt.setText("40")
        app.idleUntil("amount") { seconds.secondOrderPostBean.amount == "40" }

        app.tap(seconds.viewBinding.tvBuyDown)
        val pop = app.popup<SecondConfirmPopView>()
        pop.binding!!.rbBuy.performClick()
        app.tap(pop.binding!!.tvConfirm)
        app.idleUntil("order") { app.orders().isNotEmpty() }
        val order = app.orders().single()
        // A later reload of the cycles may select the first tab again: the order takes the page's cycle.
        assertEquals(listOf(1, 40.0, seconds.secondOrderPostBean.cycleTime), listOf(order.direction, order.amount, order.cycle))
        assertTrue(order.openTime - tapped in 60_000..65_000)

        val current = seconds.secondCurrentFragment.adapter!!
        app.idleUntil("current order") { current.items.any { it.id == order.id } }
    }
}
