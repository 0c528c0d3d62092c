package com.caltenia.contract

import android.view.View
import com.caltenia.base.R
import com.caltenia.base.views.SecondConfirmPopView
import com.caltenia.contract.options.adapter.CurrentEntrustAdapter
import com.caltenia.contract.options.fragment.OptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ContractOrder
import server.ExchangeServer
import server.contracts

/** Period options on OptionsFragment from the contract tab: the issues on sale and the countdown show, the second
 *  issue is picked, buy down opens the keypad confirm popup (switch 120 on) whose amount and direction are ordered
 *  and listed among the current orders; a trader's quick-follow code copies the trader's order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class OptionsScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun anIssueIsBoughtThroughTheKeypadPopupAndAQuickFollowCopiesATradersOrder() {
        app.start("options-user", mapOf("nonShowLogos" to listOf(app.menu(120)), "enableFollowQuick" to 1))
        val options = app.page<OptionsFragment>(R.string.base_options_contract)
        app.idleUntil("issues, countdown, balance") {
            options.cycleAdapter.items.size == 3 && options.banlance != "0.0" &&
                options.viewBinding.tvTimedownSeconds.text.matches(Regex("\\d\\d"))
        }
        app.tapRow(options.viewBinding.rv, 1)
        val issue = options.lisOptionIssueBean[1].issue
        assertEquals(issue.toString(), options.secondOrderPostBean.issue)
        options.viewBinding.etUsdt.setText("20")
        app.idleUntil("amount") { options.secondOrderPostBean.amount == "20" }

        app.tap(options.viewBinding.tvBuyDown)
        val pop = app.popup<SecondConfirmPopView>()
        val keys = pop.binding!!.rvNum
        for (key in listOf(11, 11, 2, 10)) app.tapRow(keys, key) // ⌫ ⌫ 3 0
        pop.binding!!.rbBuy.performClick()
        app.tap(pop.binding!!.tvConfirm)
        app.idleUntil("order") { app.orders().isNotEmpty() }
        val order = app.orders().single()
        assertEquals(listOf(true, 1, 30.0, issue), listOf(order.option, order.direction, order.amount, order.issue))
        val current = options.optionsCurrentFragment.viewBinding.rv.adapter as CurrentEntrustAdapter
        app.idleUntil("current order") { current.items.any { it.id == order.id } }

        val server = app.server
        val trader = server.accounts.register("options-trader", "secret1", "US")
        val src = synchronized(server) {
            ContractOrder(server.contracts.orders.size + 1L, trader.uid, true, order.symbol, 0, 25.0, order.cycle,
                order.rate, issue, System.currentTimeMillis(), order.openTime, order.closeTime)
                .also { server.contracts.orders += it; server.contracts.quickCodes["QF7731"] = it.id }
        }
        val follow = options.optionsCurrentFragment.viewBinding
        assertEquals(View.VISIBLE, follow.clQuickFollow.visibility)
        follow.etQuickCode.setText("QF7731")
        app.tap(follow.tvFollow)
        app.idleUntil("followed order") { app.orders().size == 2 }
        val copy = app.orders().last()
        assertEquals(listOf(src.symbol, 0, 25.0, issue), listOf(copy.symbol, copy.direction, copy.amount, copy.issue))
        app.idleUntil("code cleared") { follow.etQuickCode.text.isEmpty() }
        assertEquals(10_000.0 - 30.0 - 25.0, app.user.fund("user", "USDT").balance, 1e-9)
    }
}
