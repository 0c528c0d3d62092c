package com.caltenia.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.home.activity.SetFundPwdActivity
import com.caltenia.home.activity.notice.FeedbackActivity
import com.caltenia.home.activity.notice.NoticeDetailsActivity
import com.caltenia.home.fragment.HomeNewFragment
import com.caltenia.base.bean.PledgeUpData
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.viewmodel.CloudMiningViewModel
import com.caltenia.home.viewmodel.PledgeAreaViewModel
import com.caltenia.home.viewmodel.FindFundPwdModel
import com.caltenia.home.viewmodel.HomeViewModel
import com.caltenia.registerlogin.viewmodel.LoginViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer
import server.User
import server.home

/** The home part's jobs against the server stand-in, through the part's screens and view models. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
    }

    private fun login(name: String): User = runBlocking {
        val user = server.accounts.register(name, "secret1", "US")
        val vm = LoginViewModel(app)
        val bean = async { vm.loginBeanStateFlow.first() }
        yield()
        vm.login(name, "secret1")
        loginBeanSaveToLocal(bean.await())
        user
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Job 1: the home tab shows the server's banners and its newest announcement in the marquee. */
    @Test
    fun homeTabShowsBannersAndTopNotice() {
        login("home-tab")
        server.home.addBanner("Spring promo")
        server.home.addBulletin("Maintenance tonight", "<p>From 22:00</p>")
        // As the start-up check stores it from the server's settings (enableSpotsDisplay = 1).
        mmkv().encode("enableSpotsDisplay", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = main.supportFragmentManager.fragments.filterIsInstance<HomeNewFragment>().firstOrNull { it.isResumed }
        idleUntil { shown() != null }
        val home = shown()!!
        fun banners() = home.homeBannerAdapter?.let { a -> (0 until a.realCount).map { a.getRealData(it).name } }.orEmpty()
        idleUntil { "Spring promo" in banners() && home.viewBinding.tvMarquee.text.isNotEmpty() }
        assertTrue(banners().toString(), "Spring promo" in banners())
        assertTrue(home.viewBinding.tvMarquee.text.toString(), home.viewBinding.tvMarquee.text.startsWith("Maintenance tonight"))
    }

    /** Job 2: opening an announcement marks it read for this user; a message opened is read too. */
    @Test
    fun openedNoticesAreMarkedRead() {
        val user = login("home-notice")
        val bulletin = server.home.addBulletin("New listing", "<p>ABC</p>")
        val message = server.home.sendMessage(user.uid, "Deposit credited", "<p>100 USDT</p>")
        fun open(announcement: Boolean, id: Long, title: String) = Robolectric.buildActivity(NoticeDetailsActivity::class.java,
            Intent(app, NoticeDetailsActivity::class.java).putExtra("boolean_key1", announcement)
                .putExtra("serializable_key", NoticeItem(id = id, title = title, enableHomeDisplay = 0))).setup().get()
        val screen = open(true, bulletin.id, bulletin.title)
        assertEquals("New listing", screen.viewBinding.tvTitle.text.toString())
        idleUntil { user.uid in bulletin.readBy }
        assertTrue(user.uid in bulletin.readBy)
        open(false, message.id, message.title)
        idleUntil { message.read }
        assertTrue(message.read)
    }

    /** Job 9: the fund password is set on its screen, then found back with the code the server sent. */
    @Test
    fun fundPasswordSetThenFoundBackWithCode() {
        val user = login("home-fundpwd")
        val screen = Robolectric.buildActivity(SetFundPwdActivity::class.java).setup().get()
        screen.viewBinding.etPwd.setText("abc123")
        screen.viewBinding.etPwdConfirm.setText("abc123")
        idleUntil { screen.viewBinding.tvUp.isEnabled }
        screen.viewBinding.tvUp.performClick()
        idleUntil { server.home.fundPwd[user.uid] != null }
        assertEquals("abc123", server.home.fundPwd[user.uid])

        val sendCode = server.routes.getValue("/forerest/code/passwordFund")
        var sent: String? = null
        server.route("/forerest/code/passwordFund") { req -> sendCode(req).also { sent = req.message } }
        val vm = FindFundPwdModel(app)
        runBlocking {
            vm.getCode(0, phone = user.phone)
            val done = async { vm.successFund.first() }
            yield()
            vm.postResetPassword(phone = user.phone, code = sent!!, password = "xyz789")
            done.await()
        }
        server.route("/forerest/code/passwordFund", handler = sendCode)
        assertEquals("xyz789", server.home.fundPwd[user.uid])
        assertEquals(0, runBlocking { HomeViewModel(app).checkPwd() }.data!!.wrongFundPwdCount)
    }

    /** Runs [call] and answers the first value [flow] emits for it. */
    private fun <T> next(flow: Flow<T>, call: suspend () -> Unit): T = runBlocking {
        withTimeout(20_000) {
            val value = async { flow.first() }
            yield()
            call()
            value.await()
        }
    }

    /** Job 4: buying cloud-mining units pays from the main wallet and lists the order. */
    @Test
    fun cloudMiningBuyPaysAndListsTheOrder() {
        val user = login("home-cloud")
        val vm = CloudMiningViewModel(app)
        val product = next(vm.cloudMiningMainBeanFlow) { vm.cloudminingList(1) }.page.records.first()
        next(vm.statusBeanFlow) { vm.cloudminingBuy(product.id, "2") }
        val order = next(vm.cloudOrderOutBeanFlow) { vm.cloudminingOrder(1) }.records.single()
        assertEquals(2, order.count)
        assertEquals(product.id, order.cmid)
        assertEquals(10000 - 2 * product.payAmount, user.fund("user", "USDT").balance, 1e-6)
    }

    /** Job 7: staking takes the amount from the main wallet and counts it in the user's staking total. */
    @Test
    fun stakingAddsToTheUsersTotal() {
        val user = login("home-stake")
        val vm = PledgeAreaViewModel(app)
        val product = next(vm.pledgeListFlow) { vm.getPledgeList() }.first()
        val term = product.rates.first()
        next(vm.statusBeanFlow) { vm.pledgeAdd(PledgeUpData(product.symbol, term.day, "500")) }
        val mine = next(vm.pledgeFlow) { vm.getPledgeCount() }
        assertEquals(500.0, mine.amount, 0.0)
        assertEquals(1, mine.orderNum)
        assertEquals(500 * term.rate / 100, mine.profit, 1e-9)
        assertEquals(9500.0, user.fund("user", "USDT").balance, 1e-6)
    }

    /** Job 3: following a trader and then unfollowing changes the trader's followers on the server. */
    @Test
    fun followThenUnfollowTrader() {
        val user = login("home-follow")
        val trader = server.home.addTrader("Ace")
        val vm = FollowBetViewModel(app)
        vm.requestFollowTrader(trader.id)
        idleUntil { vm.requestFollowTraderData.value == true }
        assertTrue(user.uid in trader.followers)
        vm.requestFollowTraderData.value = null
        vm.requestUnFollowTrader(trader.id)
        idleUntil { vm.requestFollowTraderData.value == true }
        assertTrue(user.uid !in trader.followers)
    }
}
