package com.caltenia.contract

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.R
import com.caltenia.base.views.SecondConfirmPopView
import com.caltenia.contract.options.adapter.CurrentEntrustAdapter
import com.caltenia.contract.options.fragment.OptionsFragment
import com.caltenia.home.activity.followbet.FollowBetMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ContractOrder
import server.ExchangeServer
import server.contracts

/** Period options on OptionsFragment from the contract tab: the issues on sale, the countdown and the recent results
 *  show, the amount starts at the platform's share of the balance and follows the ratio tabs, the follow-bet entry
 *  opens copy betting, the second issue is picked, buy down opens the keypad confirm popup (switch 120 on) whose
 *  amount and direction are ordered and listed among the current orders; a trader's quick-follow code copies the
 *  trader's order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class OptionsScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun anIssueIsBoughtThroughTheKeypadPopupAndAQuickFollowCopiesATradersOrder() {
        app.start("options-user", mapOf("nonShowLogos" to listOf(app.menu(120), app.menu(16)), "enableFollowQuick" to 1,
            "optionRatioConfig" to "10,20", "buyAndSellRatio" to "50"))
        val options = app.page<OptionsFragment>(R.string.base_options_contract)
        app.idleUntil("issues, countdown, balance") {
            options.cycleAdapter.items.size == 3 && options.banlance != "0.0" &&
                options.viewBinding.tvTimedownSeconds.text.matches(Regex("\\d\\d"))
        }
        // The recent results show as icons (the server names two); the balance shows as available, and the amount
        // starts at the platform's ratio of it; a ratio tab fills its share.
        val page = options.viewBinding
        app.idleUntil("recent results") { page.linearIcon.childCount == 2 }
        assertEquals("10 000 USDT", page.tvUseValue.text.toString())
        assertEquals("5000", page.etUsdt.text.toString())
        app.awayFromIssueEnd()
        app.tap(page.tablayoutScale.getChildAt(1))
        app.idleUntil("the ratio's amount") { options.secondOrderPostBean.amount == "2000" }
        // The follow-bet entry opens the copy-betting screen.
        app.tap(page.tvFollowBet)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        app.idleUntil("copy betting") { started.nextStartedActivity?.component?.className == FollowBetMainActivity::class.java.name }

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
