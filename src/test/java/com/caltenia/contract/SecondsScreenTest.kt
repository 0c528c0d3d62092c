package com.caltenia.contract

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.R
import com.caltenia.base.util.KtUtils
import com.caltenia.base.views.SecondConfirmHighPopView
import com.caltenia.bitmart.activity.RuleWebActivity
import com.caltenia.contract.options.fragment.SecondsFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Cycle
import server.Encrypted
import server.ExchangeServer
import server.contracts

/** Second contracts on SecondsFragment (no pre-order count) from the contract tab: the amount starts at the platform's
 *  share of the balance and follows the ratio tabs; buy up opens the advanced confirm
 *  popup (switch 121 on, advanced window on, 116 for the status dialog); the order goes out with what the popup
 *  edited, shows among the current orders and in the status dialog, whose result follows the settlement, then in
 *  the history page; the rule icon opens the rules page the server names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SecondsScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @Before
    fun startScreensFromThisApp() {
        // ARouter and Utils keep the Application of this JVM's first test; screens started by them (the rules page)
        // must start from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, ApplicationProvider.getApplicationContext<Application>())
        com.blankj.utilcode.util.Utils.init(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun restore() = app.restore()

    @Test
    fun theAdvancedPopupsEditsAreOrderedListedAndSettled() {
        app.start("seconds-user", mapOf("nonShowLogos" to listOf(app.menu(121), app.menu(116)), "enableSecondAdvancedWindow" to 1,
            "secondRatioConfig" to "25,50,100", "buyAndSellRatio" to "50"))
        val seconds = app.page<SecondsFragment>(R.string.base_contract)
        app.idleUntil("symbol, cycles, balance") {
            seconds.symbolBean != null && seconds.cycleBeanList.isNotEmpty() && seconds.banlance != "0.0"
        }
        // The balance shows as available, and the amount starts at the platform's ratio of it, that ratio's tab chosen.
        val page = seconds.viewBinding
        assertEquals("10 000 USDT", page.tvUseValue.text.toString())
        assertEquals("5000", page.etUsdt.text.toString())
        assertEquals(1, page.tablayoutScale.currentItemIndex)
        // Another ratio tab fills its share.
        app.tap(page.tablayoutScale.getChildAt(0))
        app.idleUntil("the ratio's amount") { seconds.secondOrderPostBean.amount == "2500" }
        val symbol = seconds.symbolBean!!.symbol
        app.server.setPrice(symbol, 2000.0)

        app.tap(seconds.viewBinding.tvBuyUp)
        val pop = app.popup<SecondConfirmHighPopView>()
        val b = pop.binding!!
        b.etUsdt.setText("250")
        b.rbSale.performClick()
        app.tapRow(b.rvCycle, seconds.cycleBeanList.indexOfFirst { it.cycleTime == 1 })
        app.tap(b.tvConfirm)
        app.idleUntil("order") { app.orders().isNotEmpty() }
        val order = app.orders().single()
        assertEquals(listOf(symbol, 0, 250.0, 1), listOf(order.symbol, order.direction, order.amount, order.cycle))
        assertFalse(pop.isShow)
        // The order opened at 2000; the price falls before its one second ends, however long the waits below take.
        app.server.setPrice(symbol, 1990.0)

        val current = seconds.secondCurrentFragment.adapter!!
        app.idleUntil("current order") { current.items.any { it.id == order.id } }
        app.idleUntil("status dialog") { seconds.secondOrderStatusDialog?.isResumed == true }
        val status = seconds.secondOrderStatusDialog!!.baseDialogBinding!!
        app.idleUntil("result in the status dialog") { status.tvStatus.text.contains("+125") }
        seconds.viewBinding.viewPager.currentItem = 1
        val history = seconds.secondHistoryFragment.adapter!!
        app.idleUntil("settled order") { history.items.any { it.id == order.id } }
        val settled = history.items.single { it.id == order.id }
        assertEquals(1, settled.winStatus)
        assertEquals(125.0, settled.win, 1e-9)

        app.idleUntil("rules") { seconds.ruleUrl.isNotEmpty() }
        assertEquals("rules/second-${KtUtils.languageHeader}.html", seconds.ruleUrl)
        app.tap(seconds.viewBinding.symbolTopView.findViewById<View>(R.id.iv_explain))
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        app.idleUntil("rules page") {
            started.nextStartedActivity?.let { it.component?.className == RuleWebActivity::class.java.name && it.getStringExtra("string_key") == seconds.ruleUrl } == true
        }
    }

    /** With the slider instead of the ratio tabs (switch 111), a typed amount moves the slider to its share of the
     *  balance: 0.3 of 0.5 USDT is 60, not the full bar. No stake minimum here: with one, the focused amount field's
     *  hint shadow shows and hides on every layout while no keyboard is up, which never settles in this test. */
    @Test
    fun aTypedAmountMovesTheSliderToItsShareOfTheBalance() {
        app.server.contracts.cycles.replaceAll { Cycle(it.cycleTime, it.cycleRate, 0.0, it.maxAmount) }
        val info = app.server.routes.getValue("/forerest/user/info")
        @Suppress("UNCHECKED_CAST")
        app.server.route("/forerest/user/info") { req -> Encrypted((info(req) as Encrypted).value as Map<String, Any?> + ("betMinAmount" to 0.0)) }
        app.start("seconds-slider", mapOf("nonShowLogos" to listOf(app.menu(111))))
        synchronized(app.server) { app.user.fund("user", "USDT").balance = 0.5 }
        val seconds = app.page<SecondsFragment>(R.string.base_contract)
        app.idleUntil("symbol, balance") { seconds.symbolBean != null && seconds.banlance.toDouble() == 0.5 }
        val page = seconds.viewBinding
        page.etUsdt.requestFocus()
        page.etUsdt.setText("0.3")
        app.idleUntil("amount") { seconds.secondOrderPostBean.amount == "0.3" }
        assertEquals(60f, page.indicatorSeekBar.progress, 0f)
    }
}
