package com.caltenia.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.BindingAdapter
import android.widget.EditText
import com.caltenia.base.bean.AIRecordData
import com.caltenia.base.bean.Members
import com.caltenia.base.bean.Pending
import com.caltenia.home.activity.AIHostingActivity
import com.caltenia.home.activity.AIRecordActivity
import com.caltenia.home.activity.MPVERSEActivity
import com.caltenia.home.activity.PledgeAreaActivity
import com.caltenia.home.activity.PledgeRecordActivity
import com.caltenia.base.bean.PledgeRecordData
import com.caltenia.home.activity.cloud.CloudMiningActivity
import com.caltenia.home.activity.cloud.PlanPurchaseActivity
import com.caltenia.home.adapter.MemberAdapter
import com.caltenia.home.adapter.PendingAdapter
import com.caltenia.home.fragment.VerseFragmentMember
import com.caltenia.home.fragment.VerseFragmentReward
import com.caltenia.home.adapter.RewardDetailAdapter
import com.caltenia.base.bean.Reward
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import com.drake.brv.utils.models
import com.lxj.xpopup.core.BottomPopupView
import server.home
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.views.NewCoinBuyPopView
import com.caltenia.base.views.HomeChartRecyclerView
import com.caltenia.base.views.NewCoinSortView
import com.caltenia.base.bean.HomeChartBean
import com.caltenia.base.bean.ThumbBean
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.bean.newcoin.NewCoinRecordBean
import com.caltenia.home.activity.active.ActiveAreaActivity
import com.caltenia.home.activity.invite.ApplyProxyActivity
import com.caltenia.home.activity.invite.ApplyProxyFragment
import com.caltenia.home.activity.invite.InviteMainActivity
import com.caltenia.home.activity.invite.InviteReportActivity
import com.caltenia.home.activity.invite.ProxyStatusActivity
import com.caltenia.home.activity.newcoin.NewCoinDetailsActivity
import com.caltenia.home.activity.newcoin.NewCoinMainActivity
import com.caltenia.home.activity.newcoin.NewCoinManagerActivity
import com.caltenia.home.activity.newcoin.NewCoinManagerDetailActivity
import com.caltenia.home.activity.newcoin.NewCoinRecordActivity
import com.caltenia.home.activity.newcoin.fragment.NewCoinListFragment
import com.caltenia.home.activity.newcoin.fragment.NewCoinManagerListFragment
import com.caltenia.home.lending.activity.LendingHomeActivity
import com.caltenia.home.lending.activity.LendingMainActivity
import com.caltenia.home.lending.activity.LendingRePayActivity
import com.caltenia.home.lending.activity.LendingRecordActivity
import com.caltenia.home.lending.fragment.LendingDigitalCurFragment
import com.caltenia.base.httputil.UrlHandle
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
import org.robolectric.shadows.ShadowToast
import server.ExchangeServer
import server.NewCoinHolding
import server.Req
import server.StakeProduct
import server.User
import server.homeMore
import java.time.Duration

/** Lending, new coins, agent applications and the lottery, driven through their screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeMoreJobsTest : HomeTestBase() {
    @Before
    fun resetTapGuard() {
        // The app's guard against double taps keeps the last tap's time across tests, while the
        // clock starts again with each test.
        for (file in listOf("ExtendsKt", "ViewActionKt")) Class.forName("com.caltenia.base.util.$file")
            .getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Taps [view] past the app's 500 ms guard against double taps (shared by all its buttons). */
    private fun click(view: View) {
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
        view.performClick()
    }

    /** Runs the main looper (its clock moving) and lets the IO threads work until [done] gives a value or WAIT_MS. */
    private fun <T : Any> idleUntil(done: () -> T?): T {
        val end = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun idleTill(done: () -> Boolean) = idleUntil { if (done()) Unit else null }

    private val opened = ArrayList<Activity>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get().also { opened += it }

    /** Waits for a screen of [cls] to be started (by ARouter, or ActivityUtils from whichever screen is on top) and opens it. */
    private fun <T : Activity> started(cls: Class<T>): T = open(cls, idleUntil {
        (listOf(shadowOf(app)) + opened.map { shadowOf(it) }).flatMap { s -> generateSequence { s.nextStartedActivity }.toList() }
            .firstOrNull { it.component?.className == cls.name }
    })

    /** Row [position] of [list], once laid out. */
    private fun row(list: RecyclerView, position: Int): View = idleUntil {
        // A list the small test screen leaves no room is laid out in a 400 x 800 px box.
        if (list.findViewHolderForAdapterPosition(position) == null && (list.adapter?.itemCount ?: 0) > position) {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.left + 400, list.top + 800)
        }
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The view [id] in row [position] of [list], once laid out. */
    private fun rowView(list: RecyclerView, position: Int, id: Int): View = idleUntil { row(list, position).findViewById(id) }

    /** Opens the popup list that [opener] shows over [host] and taps the row whose item [pick] chooses. */
    private fun pick(host: Activity, opener: View, list: Int, pick: (Any?) -> Boolean) {
        click(opener)
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        val rows = idleUntil { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BottomPopupView>().lastOrNull()?.findViewById<RecyclerView>(list) }
        click(row(rows, items(rows).indexOfFirst(pick)))
    }

    private fun items(list: RecyclerView) = (list.adapter as BindingAdapter<*, *>).items

    /**
     * Job 5: a crypto loan for the coin, term and collateral picked from their lists (the amount starts again on a coin
     * picked, the forecast follows the term, the collateral is worked out) freezes its collateral and pays out; the
     * success dialog leads to the records, where repaying frees it.
     */
    @Test
    fun lendingBorrowThenRepayFromRecords() {
        val user = login("more-lend")
        user.fund("user", "BTC").move(1.0)
        // As the home menu starts it once the user's identity is approved.
        val home = open(LendingHomeActivity::class.java,
            Intent(app, LendingHomeActivity::class.java).putExtra("serializable_key", SettingInfoBean()))
        idleTill { items(home.viewBinding.recycler).size == server.homeMore.loanConfigs.size }
        click(home.viewBinding.tvGoLending)
        val main = started(LendingMainActivity::class.java)
        val form = idleUntil { main.supportFragmentManager.fragments.filterIsInstance<LendingDigitalCurFragment>().firstOrNull { it.isResumed } }
        idleTill { form.collateralSymbolBean?.symbol == "BTC" && form.lendingDateBean?.day == 7 }
        form.viewBinding.ivAgreeTerm.isChecked = true
        val amount = form.viewBinding.edLendingAmount
        amount.setText("50")
        pick(main, form.viewBinding.viewLendingCoinBg, R.id.rv) { (it as LendingDateBean).symbol == "USDT" }
        idleTill { amount.text.isEmpty() }
        amount.setText("100")
        // 100 USDT for 7 days at 0.05 % a day, then for 30 days at 0.04 %; the collateral takes 1.5 × the loan's value.
        idleTill { form.viewBinding.tvInterest.text.startsWith("0.35") }
        pick(main, form.viewBinding.viewLendingTypeBg, R.id.recycler) { (it as LendingDateBean).day == 30 }
        idleTill { form.viewBinding.tvInterest.text.startsWith("1.2") }
        assertTrue(form.viewBinding.tvRiskLevel.text.toString(), form.viewBinding.tvRiskLevel.text.contains("66.67"))
        pick(main, form.viewBinding.viewLendingCollateralBg, R.id.rv) { (it as SymbolBean).symbol == "BTC" }
        idleTill { form.viewBinding.edLendingCollateralAmount.text.isNotEmpty() }
        assertTrue(form.viewBinding.tvLending.isEnabled)
        click(form.viewBinding.tvLending)
        val loan = idleUntil { server.homeMore.loans.firstOrNull { it.uid == user.uid } }
        assertEquals(30, loan.config.day)
        assertEquals(10_100.0, user.fund("user", "USDT").balance, 1e-6)
        assertEquals(loan.coinNum, user.fund("user", "BTC").freeze, 1e-12)

        val done = idleUntil { form.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.baseDialogBinding }
        click(done.tvCancel)
        val records = started(LendingRecordActivity::class.java)
        click(rowView(records.viewBinding.recycler, 0, R.id.tvGoRepay))
        click(started(LendingRePayActivity::class.java).viewBinding.tvSumbit)
        idleTill { loan.stats == 2 }
        assertEquals(0.0, user.fund("user", "BTC").freeze, 1e-12)
        assertEquals(1.0, user.fund("user", "BTC").balance, 1e-12)
        assertEquals(10_000 - loan.interest, user.fund("user", "USDT").balance, 1e-6)
    }

    /** Job 6: from the home menu (code 5) a new coin held for no minimum days is subscribed; its order and holding show in
     *  records and management, whose details sell part of it at once: the USDT comes back less the fee, the sale listed. */
    @Test
    fun newCoinSubscribeShowsInRecordsAndManagement() {
        val user = login("more-newcoin")
        KtUtils.goMenuAction(app, 5)
        val main = started(NewCoinMainActivity::class.java)
        val list = idleUntil { main.supportFragmentManager.fragments.filterIsInstance<NewCoinListFragment>().firstOrNull() }.viewBinding.rvNewCoinList
        idleTill { items(list).size == 2 }
        row(list, 1).performClick()
        val details = started(NewCoinDetailsActivity::class.java)
        idleTill { details.viewBinding.tvConfirm.isEnabled }
        click(details.viewBinding.tvConfirm)
        val content = details.findViewById<ViewGroup>(android.R.id.content)
        val pop = idleUntil { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<NewCoinBuyPopView>().firstOrNull() }
        pop.binding!!.cbKnow.isChecked = true
        pop.binding!!.etAmount.setText("100")
        click(pop.binding!!.tvConfirm)
        val holding = idleUntil { server.homeMore.holdings.firstOrNull { it.uid == user.uid } }
        assertEquals(500.0, holding.balance, 1e-9)
        assertEquals(9_900.0, user.fund("user", "USDT").balance, 1e-6)

        click(main.viewBinding.ivRecord)
        val records = started(NewCoinRecordActivity::class.java)
        idleTill { items(records.viewBinding.rvRecord).size == 1 }
        click(main.viewBinding.ivSourceManager)
        val manager = started(NewCoinManagerActivity::class.java)
        val held = idleUntil { manager.supportFragmentManager.fragments.filterIsInstance<NewCoinManagerListFragment>().firstOrNull() }.viewBinding.rvManagerList
        idleTill { items(held).size == 1 }

        // Its details sell 50 of the 500 at 0.2 USDT less the 0.3 % fee.
        rowView(held, 0, R.id.tvSymbol)
        click(held.findViewHolderForAdapterPosition(0)!!.itemView)
        val holdingDetails = started(NewCoinManagerDetailActivity::class.java)
        idleTill { holdingDetails.viewBinding.tvSale.isEnabled }
        click(holdingDetails.viewBinding.tvSale)
        val sale = idleUntil { holdingDetails.newCoinSalePopView }
        sale.binding!!.etAmount.setText("50")
        click(sale.binding!!.tvConfirm)
        idleTill { holding.balance == 450.0 }
        assertEquals(9_909.97, user.fund("user", "USDT").balance, 1e-6)
        val done = idleUntil { holdingDetails.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().firstOrNull()?.baseDialogBinding }
        click(done.tvCancel)
        idleTill { items(holdingDetails.recordFragment.viewBinding.rvRecordList).map { (it as NewCoinRecordBean).direction } == listOf(0, 1) }
    }

    /** Job 5: a coin other than USDT borrowed against USDT: the amount follows the collateral typed, its USDT value at the
     *  coin's rate divided by the term's collateral ratio. */
    @Test
    fun lendingAmountFollowsTheUsdtCollateralTyped() {
        login("more-lend-xrp")
        server.market.coin("XRP").price = 2.0
        // A 7-day XRP term beside the USDT ones (as the back office can set it up), at XRP's price.
        val all = server.routes.getValue("/forerest/borrow/config/findAll")
        val bySymbol = server.routes.getValue("/forerest/borrow/config/findBySymbol")
        fun xrp(req: Req) = (all(req) as List<*>).first() as Map<*, *> + ("symbol" to "XRP") + ("usdtRate" to 2.0)
        server.route("/forerest/borrow/config/findAll") { req -> all(req) as List<*> + xrp(req) }
        server.route("/forerest/borrow/config/findBySymbol") { req -> if (req.str("symbol") == "XRP") listOf(xrp(req)) else bySymbol(req) }
        val home = open(LendingHomeActivity::class.java,
            Intent(app, LendingHomeActivity::class.java).putExtra("serializable_key", SettingInfoBean()))
        idleTill { items(home.viewBinding.recycler).size == server.homeMore.loanConfigs.size + 1 }
        click(home.viewBinding.tvGoLending)
        val main = started(LendingMainActivity::class.java)
        val form = idleUntil { main.supportFragmentManager.fragments.filterIsInstance<LendingDigitalCurFragment>().firstOrNull { it.isResumed } }
        pick(main, form.viewBinding.viewLendingCoinBg, R.id.rv) { (it as LendingDateBean).symbol == "XRP" }
        idleTill { form.lendingDateBean?.symbol == "XRP" && form.collateralSymbolBean?.symbol == "USDT" }
        // 300 USDT buy 150 XRP, which back 150 / 1.5 XRP lent.
        val collateral = form.viewBinding.edLendingCollateralAmount
        assertTrue(collateral.requestFocus())
        collateral.setText("300")
        idleTill { form.viewBinding.edLendingAmount.text.isNotEmpty() }
        assertEquals("100", form.viewBinding.edLendingAmount.text.toString())
    }

    /** Job 6: from a holding's details, bought days ago, the add sheet shows (before an amount is typed) the day the holding
     *  unlocks, 2 days on, not the coin's full 7 minimum days from now. */
    @Test
    fun newCoinAddSheetShowsTheHoldingsUnlockDay() {
        val user = login("more-newcoin-add")
        val coin = server.homeMore.newCoins.first { it.minHoldDay == 7 }
        server.homeMore.holdings += NewCoinHolding(user.uid, coin).apply {
            balance = 200.0; cost = 100.0; unlockTime = System.currentTimeMillis() + 2 * 86_400_000L
        }
        val details = open(NewCoinManagerDetailActivity::class.java,
            Intent(app, NewCoinManagerDetailActivity::class.java).putExtra("newCoinId", coin.id.toString()))
        idleTill { details.newCoinSymbolBean?.userHoldBean != null }
        click(details.viewBinding.tvAdd)
        val day = idleUntil { details.newCoinBuyPopView?.binding?.tvDayValue?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), day.take(10))
    }

    /** Job 8: from the invite screen an agent application is sent; the apply screen then shows its status. */
    @Test
    fun agentApplicationIsSentThenShowsItsStatus() {
        val user = login("more-agent")
        val invite = open(InviteMainActivity::class.java)
        click(invite.viewBinding.tvMemberReport)
        started(InviteReportActivity::class.java)
        click(invite.viewBinding.ivTopBanner)
        val apply = started(ApplyProxyActivity::class.java)
        val form = idleUntil { apply.supportFragmentManager.fragments.filterIsInstance<ApplyProxyFragment>().firstOrNull { it.isResumed } }
        form.viewBinding.editContact.setText("t.me/agent")
        form.viewBinding.editRemark.setText("Large community")
        click(form.viewBinding.tvSubmit)
        started(ProxyStatusActivity::class.java)
        val sent = server.homeMore.proxyApplies.single { it.uid == user.uid }
        assertEquals("t.me/agent", sent.contact)
        assertTrue(apply.isFinishing)
        // Applying again finds the pending application and goes straight to its status.
        click(invite.viewBinding.ivTopBanner)
        val again = started(ApplyProxyActivity::class.java)
        started(ProxyStatusActivity::class.java)
        assertEquals(1, server.homeMore.proxyApplies.size)
    }

    /** Job 10: a draw on the activity area's wheel uses the user's draw and pays the prize into the main wallet. */
    @Test
    fun lotteryWheelDrawPaysThePrize() {
        val user = login("more-lottery")
        val area = open(ActiveAreaActivity::class.java)
        val rows = area.viewBinding.rv
        idleTill { area.adapter!!.items.size == server.homeMore.lotteries.size }
        val wheel = area.adapter!!.items.indexOfFirst { it.ltTag2 == "1" }
        click(rowView(rows, wheel, R.id.tv_raffle))
        val dialog = idleUntil { area.luckyPanDialog?.takeIf { it.isAdded }?.let { runCatching { it.requireDialog() }.getOrNull() } }
        dialog.findViewById<View>(R.id.luckView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val (_, tag, index) = idleUntil { server.homeMore.lotteryResults.firstOrNull { it.first == user.uid } }
        val prize = server.homeMore.lotteries.single { it.ltTag == tag }.prizes[index]
        assertEquals(10_000.0 + prize.first, user.fund("user", prize.second).balance, 1e-9)
        // The result is shown once the wheel has stopped.
        idleTill { area.luckyPanDialog == null }
    }

    /**
     * Opens the screen that home menu [code] starts, taps "begin" on its first product and, in the
     * popup, picks the first term, types [amount], sees the term's [rate] and submits.
     */
    private fun <T : Activity> subscribeFromMenu(code: Int, cls: Class<T>, list: (T) -> RecyclerView, amount: String, rate: String): T {
        KtUtils.goMenuAction(app, code)
        val screen = started(cls)
        click(rowView(list(screen), 0, R.id.tv_begin))
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        val pop = idleUntil { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BottomPopupView>().firstOrNull() }
        click(rowView(pop.findViewById(R.id.rv), 0, R.id.tv_item))
        pop.findViewById<EditText>(R.id.et_usdt).setText(amount)
        fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? android.widget.TextView)?.text?.toString())
        idleTill { texts(pop).any { rate in it } }
        val submit = pop.findViewById<View>(R.id.tv_up)
        idleTill { submit.isEnabled }
        click(submit)
        return screen
    }

    /** Job 7: AI hosting (menu code 26) takes the amount from the main wallet; its records list the order as running. */
    @Test
    fun aiHostingOrderListsAsRunning() {
        val user = login("more-ai")
        val screen = subscribeFromMenu(26, AIHostingActivity::class.java, { it.viewBinding.rv }, "300", "1.5%")
        val order = idleUntil { server.homeMore.aiOrders.firstOrNull { it.uid == user.uid } }
        assertEquals(listOf(300.0, server.homeMore.aiRates.keys.first().toDouble()), listOf(order.amount, order.day.toDouble()))
        assertEquals(9_700.0, user.fund("user", "USDT").balance, 1e-6)
        click(screen.viewBinding.ivHistory)
        val records = started(AIRecordActivity::class.java)
        assertEquals(listOf(0), idleUntil { records.viewBinding.rv.models?.map { (it as AIRecordData).status }?.takeIf { it.isNotEmpty() } })
    }

    /** Job 7: staking (menu code 4) takes the amount from the main wallet for the term picked at its rate; its
     *  records list the order as staking, and the screen's totals show its profit as estimated, not received. */
    @Test
    fun stakingFromTheMenuPaysTheOrder() {
        val user = login("more-stake")
        val screen = subscribeFromMenu(4, PledgeAreaActivity::class.java, { it.viewBinding.rv }, "500", "3.00%")
        val order = idleUntil { server.home.stakeOrders.firstOrNull { it.uid == user.uid } }
        assertEquals(listOf(500.0, server.home.staking.first().rates.keys.first().toDouble()), listOf(order.amount, order.day.toDouble()))
        assertEquals(9_500.0, user.fund("user", "USDT").balance, 1e-6)
        click(screen.viewBinding.ivHistory)
        val records = started(PledgeRecordActivity::class.java)
        assertEquals(listOf(500.0 to 0), idleUntil { records.viewBinding.rv.models?.map { (it as PledgeRecordData).let { r -> r.amount to r.status } }?.takeIf { it.isNotEmpty() } })
        // Re-opened, the screen shows nothing received yet and the order's 500 x 3 % as estimated.
        val again = open(PledgeAreaActivity::class.java)
        fun total(v: android.widget.TextView) = v.text.toString().substringBefore("\n").filter { it.isDigit() || it == '.' }
        idleTill { total(again.viewBinding.tvGain) == "15.0" }
        assertEquals("0.0", total(again.viewBinding.tvReceivedEarn))
    }

    /** Job 7: staking's product list shows a product's subscription limit in full, as 50000000 (not 5.0E7). */
    @Test
    fun stakingListShowsALargeLimitInFull() {
        login("more-stake-limit")
        server.home.staking[0] = StakeProduct("USDT", 50_000_000.0, mapOf(7L to 0.03, 30L to 0.08), 100.0, 50_000.0)
        val screen = open(PledgeAreaActivity::class.java)
        val limit = rowView(screen.viewBinding.rv, 0, R.id.total_subscription_amount) as android.widget.TextView
        assertEquals("50000000", limit.text.toString())
    }

    @Test
    fun aiHostingListShowsALargeTotalInFull() {
        login("more-ai-total")
        server.homeMore.aiRemain = 50_000_000.0
        val screen = open(AIHostingActivity::class.java)
        val total = rowView(screen.viewBinding.rv, 0, R.id.already_total) as android.widget.TextView
        assertEquals("50000000", total.text.toString())
    }

    /** Job 4: a cloud-mining product (menu code 7), on sale from yesterday, bought for 2 units picked among the platform's
     *  counts is paid from the main wallet. */
    @Test
    fun cloudMiningBuyPaysTheOrder() {
        val user = login("more-cloud")
        KtUtils.goMenuAction(app, 7)
        val mining = started(CloudMiningActivity::class.java)
        click(rowView(mining.viewBinding.rv, 0, R.id.tv_purchase))
        val buy = started(PlanPurchaseActivity::class.java)
        idleTill { buy.banlance > 0 }
        assertTrue(buy.viewBinding.tvTimeValue.text.startsWith(java.time.LocalDate.now().minusDays(1).toString()))
        click(rowView(buy.viewBinding.rv, server.home.miningCounts.split("_").indexOf("2"), R.id.tv_item))
        idleTill { buy.viewBinding.etNum.text.toString() == "2" }
        buy.viewBinding.checkbox.isChecked = true
        idleTill { buy.viewBinding.tvPurchase.isEnabled }
        click(buy.viewBinding.tvPurchase)
        val order = idleUntil { server.home.miningOrders.firstOrNull { it.uid == user.uid } }
        assertEquals(2, order.count)
        assertEquals(10_000 - 2 * order.product.payAmount, user.fund("user", "USDT").balance, 1e-6)
    }

    /** Job 10: from the menu (code 526) a user asks to join a captain's team by uid; the captain approves it, and its reward
     *  tab shows the team rate on the member's trades. */
    @Test
    fun teamJoinRequestIsApprovedByTheCaptain() {
        val captain = login("more-captain")
        val member = login("more-member")
        KtUtils.goMenuAction(app, 526)
        val team = started(MPVERSEActivity::class.java)
        click(team.viewBinding.btnJoinTeam)
        team.viewBinding.etUid.setText(captain.uid.toString())
        click(team.viewBinding.btnJoinTeam)
        idleTill { team.currentStatus == 2 }
        assertEquals(captain.uid to 1, server.homeMore.teams[member.uid]!!.let { it.first to it.second })
        val trade = PerpetualsVIewModel(app)
        next(trade.addStatusBeanFlow) { trade.perpetualAdd("BTC/USDT", "100", 1, 10, 0, null) }

        // The captain's team screen, from the same menu entry: the request waits under "pending",
        // is approved there and the user then shows among the members.
        signIn(captain.username)
        KtUtils.goMenuAction(app, 526)
        val own = started(MPVERSEActivity::class.java)
        val tab = idleUntil { own.supportFragmentManager.fragments.filterIsInstance<VerseFragmentMember>().firstOrNull { it.view != null } }
        val list = tab.viewBinding.rvMember
        fun uids() = items(list).map { (it as? Pending)?.uid ?: (it as Members).uid }
        click(tab.viewBinding.dslTitle.getChildAt(1))
        idleTill { list.adapter is PendingAdapter && uids() == listOf(member.uid.toString()) }
        click(rowView(list, 0, R.id.iv_pass))
        idleTill { server.homeMore.teams[member.uid]!!.second == 2 }
        click(tab.viewBinding.dslTitle.getChildAt(0))
        idleTill { list.adapter is MemberAdapter && uids() == listOf(member.uid.toString()) }
        // Opened again, its reward tab shows 0.5 % of the member's 100 USDT of margin, in the overview and as today's
        // entry of the details.
        KtUtils.goMenuAction(app, 526)
        val again = started(MPVERSEActivity::class.java)
        idleTill { again.viewBinding.layoutCaptain.dslTitle.childCount == 3 }
        click(again.viewBinding.layoutCaptain.dslTitle.getChildAt(2))
        val reward = idleUntil { again.supportFragmentManager.fragments.filterIsInstance<VerseFragmentReward>().firstOrNull { it.view != null } }
        click(reward.viewBinding.dslTitle.getChildAt(0))
        idleTill { reward.viewBinding.tvValueTotalMember.text.toString() == "\u20ae 0.5" }
        click(reward.viewBinding.dslTitle.getChildAt(1))
        idleTill { items(reward.viewBinding.rvReward).map { (it as Reward).transAwardAmount } == listOf(0.5) }
        // Asked for again, the details give a new list with the entry once; large amounts print in full.
        val shown = items(reward.viewBinding.rvReward)
        click(reward.viewBinding.dslTitle.getChildAt(0))
        click(reward.viewBinding.dslTitle.getChildAt(1))
        idleTill { items(reward.viewBinding.rvReward) !== shown }
        assertEquals(listOf(0.5), items(reward.viewBinding.rvReward).map { (it as Reward).transAwardAmount })
        assertEquals(listOf("10000000000", "10000000000"), listOf(with(reward) { 1.0E10.trimZero() }, RewardDetailAdapter().trimZero(1.0E10)))
    }

    /** The home tab's chart row: a symbol whose ticker has not come yet keeps its place, the others take theirs. */
    @Test
    fun homeChartRowsTakeTheTickersThatHaveArrived() {
        val chart = HomeChartRecyclerView(app, Robolectric.buildAttributeSet().build())
        chart.initChart(listOf("NONE/USDT", "BTC/USDT"))
        val ticker = ThumbBean(chg = 1.5, symbol = "BTC/USDT")
        WebSocketManager.symbolMap["BTC/USDT"] = ticker
        chart.refChartData()
        assertEquals(listOf(null, ticker), items(chart).map { (it as HomeChartBean).thumb })
    }

    /** The new-coin holdings' sort bar: a column tapped again after another starts from ascending. */
    @Test
    fun newCoinSortStartsAColumnAgainAfterAnother() {
        val sorts = ArrayList<String>()
        val bar = NewCoinSortView(app, Robolectric.buildAttributeSet().build())
        bar.setOnNameUpClick { sorts += "name up" }.setOnNameDownClick { sorts += "name down" }
            .setOnBalanceUpClick { sorts += "balance up" }
        for (id in listOf(R.id.tvName, R.id.tvBalance, R.id.tvName)) bar.findViewById<View>(id).performClick()
        assertEquals(listOf("name up", "balance up", "name up"), sorts)
    }
}
