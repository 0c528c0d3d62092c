package com.caltenia.contract

import com.caltenia.base.R
import com.caltenia.contract.options.fragment.BinaryOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ExchangeServer
import server.contracts

/** Binary options on BinaryOptionsFragment (option type 1) from the contract tab: the balance shows as available, the
 *  recent results show, the ratio tabs fill the amount, one period tab a game, the second tab lists that game's issues,
 *  and buy up orders the picked issue of that game. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class BinaryOptionsScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun theSecondGamesIssueIsBought() {
        app.start("binary-user", mapOf("enableOptionType" to 1, "optionRatioConfig" to "10,20"))
        val binary = app.page<BinaryOptionsFragment>(R.string.base_options_contract)
        val game = app.server.contracts.games[1]
        app.idleUntil("period tabs, balance") {
            binary.viewBinding.tablayoutPeriod.childCount == app.server.contracts.games.size && binary.banlance != "0.0"
        }
        // The stand-in's balance shows as available; the recent results show as icons (the server names two); a ratio
        // tab fills its share.
        val page = binary.viewBinding
        assertEquals("10 000 USDT", page.tvUseValue.text.toString())
        app.idleUntil("recent results, issues") { page.linearIcon.childCount == 2 && binary.cycleAdapter.items.size == 3 }
        app.pause(1_000) // the page picks the first issue once the list is laid out
        app.awayFromIssueEnd()
        app.tap(page.tablayoutScale.getChildAt(1))
        app.idleUntil("the ratio's amount") { binary.secondOrderPostBean.amount == "2000" }
        binary.viewBinding.tablayoutPeriod.getChildAt(1).performClick()
        app.idleUntil("the game's issues") { binary.optionIssueBean?.gid == game.gid.toString() && binary.cycleAdapter.items.size == 3 }
        app.pause(1_000) // again the page picks the game's first issue once its list is laid out
        app.tapRow(binary.viewBinding.rv, 2)
        val issue = binary.optionIssueBean!!.canBuys[2].issue
        assertEquals(issue.toString(), binary.secondOrderPostBean.issue)
        binary.viewBinding.etUsdt.setText("15")
        app.idleUntil("amount") { binary.secondOrderPostBean.amount == "15" }

        app.tap(binary.viewBinding.tvBuyUp)
        app.idleUntil("order") { app.orders().isNotEmpty() }
        val order = app.orders().single()
        assertEquals(listOf(true, 1, 15.0, game.timeGap, issue), listOf(order.option, order.direction, order.amount, order.cycle, order.issue))
    }
}
