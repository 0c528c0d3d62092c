package com.caltenia.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.bean.NoticeItem
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.mmkv
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import com.caltenia.base.BindingAdapter
import com.caltenia.base.BaseWebViewActivity
import com.caltenia.base.bean.newcoin.MenuBean
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.home.activity.MenuMoreActivity
import com.caltenia.mainThroughSplash
import com.caltenia.home.activity.followbet.AllProjectFragment
import com.caltenia.home.activity.followbet.ApplyTraderActivity
import com.caltenia.home.activity.followbet.TraderDetailsActivity
import com.caltenia.home.activity.followbet.FollowBetMainActivity
import com.caltenia.home.activity.followbet.InviteListFragment
import com.caltenia.home.activity.followbet.TraderFollowListFragment
import com.caltenia.home.activity.followbet.UserFollowListFragment
import com.caltenia.home.activity.followbet.UserSubscribeFragment
import com.caltenia.home.activity.notice.NoticeTabActivity
import com.caltenia.home.activity.cloud.CloudMiningActivity
import com.caltenia.home.activity.cloud.ProfitListActivity
import com.caltenia.home.activity.cloud.adapter.ProfitListAdapter
import com.caltenia.home.adapter.HomeMenuAdapter
import com.caltenia.home.adapter.MoreMenuAdapter
import com.caltenia.home.activity.SetFundPwdActivity
import com.caltenia.home.activity.notice.FeedbackActivity
import com.caltenia.wallet.activity.PersonAlSettingActivity
import com.caltenia.home.activity.notice.NoticeDetailsActivity
import com.caltenia.home.fragment.HomeNewFragment
import com.caltenia.home.activity.followbet.viewmodel.FollowBetViewModel
import com.caltenia.home.activity.FindFundPwdActivity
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
import server.MiningOrder
import server.addTraderOrder
import server.followOrders
import server.home
import server.homeMore
import server.reviewRealName
import com.caltenia.base.bean.VerifiledBean
import com.caltenia.home.lending.activity.LendingHomeActivity
import com.caltenia.wallet.viewmodel.VerifiedViewModel
import server.traderApplications
import java.io.File
import java.time.Duration

/** The home part's jobs against the server stand-in, through the part's screens and view models. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : HomeTestBase() {
    /** Runs the main looper (with its clock moving by [step] each round) until [done] or WAIT_MS. */
    private fun idleUntil(step: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
    }

    /** Waits for the program to start an activity of class [cls] (through ARouter, an intent or [from]) and answers its intent. */
    private fun started(cls: Class<*>, from: android.app.Activity? = null): Intent {
        var intent: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity } }
            .firstOrNull { it.component?.className == cls.name }?.also { intent = it } != null }
        return intent ?: throw AssertionError("${cls.simpleName} not started")
    }

    /**
     * Taps [view] until [done]: the app's click guard drops a tap that follows another (in any test)
     * within 500 ms, so a tap that [done] does not confirm within a second is made again. A [done] that consumes what it
     * checks (started screens) must stay true once it has seen its result.
     */
    private fun tapUntil(view: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            view.performClick()
            val wait = System.currentTimeMillis() + 1_000
            while (!done() && System.currentTimeMillis() < wait) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
        }
    }

    private fun views(v: View): List<View> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** The texts of the tab titles in [tabs]. */
    private fun titles(tabs: View) = views(tabs).filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    /** Opens copy trading by its route and taps its tab titled [title]; answers the screen that tab started, if any. */
    private fun copyTradingTab(title: Int): Pair<FollowBetMainActivity, Intent?> {
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
        val copy = Robolectric.buildActivity(FollowBetMainActivity::class.java, started(FollowBetMainActivity::class.java)).setup().get()
        val text = app.getString(title)
        fun tab() = views(copy.viewBinding.magicIndicator).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.startsWith(text) }
        idleUntil { tab() != null }
        var next: Intent? = null
        tapUntil(tab()!!) { next != null || copy.viewBinding.viewPager.currentItem > 0 || generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == TraderDetailsActivity::class.java.name }?.also { next = it } != null }
        return copy to next
    }

    /** The page that [pager] shows: on a screen's first start in a JVM it is recreated (night mode), and its pages stand twice. */
    private fun shown(pager: androidx.viewpager.widget.ViewPager) = (pager.adapter as com.caltenia.base.views.ViewPagerFragmentAdapter).getItem(pager.currentItem)

    /** The program's start: the splash screen stores the server's settings, then the main screen opens. */
    /** The main screen's home tab once it is resumed. */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<HomeNewFragment>().firstOrNull { it.isResumed }

    private fun startApp(): MainActivity {
        // With notifications allowed the main screen schedules a WorkManager job, which Robolectric
        // has not initialized (no startup provider runs here).
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        return mainThroughSplash(server.baseUrl) { idleUntil(done = it) }
    }

    /** Job 1: from the start, the home menu grid holds the server's menu and its "More" entry lists every menu group
     *  with each feature; lending there opens for a user whose identity was approved. */
    @Test
    fun homeMenuMoreListsTheServersGroups() {
        val user = login("home-more")
        val verify = VerifiedViewModel(app)
        next(verify.statusBeanFlow) { verify.verified(VerifiledBean("ID1", "Ann Lee", citizen = "US").apply { cardUrl1 = "/a.png"; cardUrl2 = "/b.png" }) }
        server.reviewRealName(user)
        val main = startApp()
        idleUntil { home(main) != null }
        val grid = home(main)!!.viewBinding.homeMenuView
        fun codes() = (grid.adapter as? HomeMenuAdapter)?.items.orEmpty().map { it.code }
        idleUntil { codes().isNotEmpty() }
        assertEquals(listOf(10, 9, 11, 15), codes())
        // The grid laid out in a 400 x 200 px box, so its cells can be tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 400, 200)
        grid.findViewHolderForAdapterPosition(codes().indexOf(15))!!.itemView.performClick()
        val more = Robolectric.buildActivity(MenuMoreActivity::class.java, started(MenuMoreActivity::class.java)).setup().get()
        fun rows() = (more.viewBinding.rv.adapter as MoreMenuAdapter).items.map { it as MenuBean }
        idleUntil { rows().isNotEmpty() && more.infoData != null }
        fun group(title: Int) = listOf(app.getString(title))
        assertEquals(group(com.caltenia.base.R.string.recommond) + listOf(16, 5, 6, 12, 20, 526, 21, 22, 23) +
            group(com.caltenia.base.R.string.financial_title) + listOf(4, 7, 8, 26) +
            group(com.caltenia.base.R.string.basic_fun) + listOf(10, 9, 2, 3, 0, 1, 11, 14) +
            group(com.caltenia.base.R.string.about) + listOf(24, 25), rows().map { it.title ?: it.menudata!!.code })
        // The list scrolled to its lending cell, so it can be tapped.
        val list = more.viewBinding.rv
        val lending = rows().indexOfFirst { it.menudata?.code == 8 }
        list.scrollToPosition(lending)
        idleUntil { list.findViewHolderForAdapterPosition(lending) != null }
        list.findViewHolderForAdapterPosition(lending)!!.itemView.performClick()
        started(LendingHomeActivity::class.java, more)
    }

    /** Job 1: the home tab asks a user who has no fund password to set one (withdrawals take it). */
    @Test
    fun homeTabAsksForAFundPassword() {
        login("home-fund")
        val main = startApp()
        idleUntil { home(main)?.fundPasswordPopupView?.isShow == true }
        assertTrue(home(main)!!.fundPasswordPopupView!!.isShow)
    }

    /** Job 1: the home tab offers the wheel to a user with a draw left on it. */
    @Test
    fun homeTabOffersTheWheel() {
        val user = login("home-wheel")
        server.home.fundPwd[user.uid] = "246810"
        val main = startApp()
        idleUntil { home(main)?.luckyPanDialog?.isAdded == true }
        assertTrue(home(main)!!.luckyPanDialog!!.isAdded)
    }

    /** Lottery: the main screen fetches the user's game address, which the "More" screen's lottery entry (code 20) opens. */
    @Test
    fun lotteryMenuOpensTheGameThatTheMainScreenFetched() {
        val user = login("home-lottery")
        val main = startApp()
        idleUntil { home(main) != null }
        val grid = home(main)!!.viewBinding.homeMenuView
        fun codes() = (grid.adapter as? HomeMenuAdapter)?.items.orEmpty().map { it.code }
        idleUntil { codes().isNotEmpty() }
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 400, 200)
        grid.findViewHolderForAdapterPosition(codes().indexOf(15))!!.itemView.performClick()
        val more = Robolectric.buildActivity(MenuMoreActivity::class.java, started(MenuMoreActivity::class.java)).setup().get()
        fun rows() = (more.viewBinding.rv.adapter as MoreMenuAdapter).items.map { it as MenuBean }
        idleUntil { rows().isNotEmpty() }
        val list = more.viewBinding.rv
        val lottery = rows().indexOfFirst { it.menudata?.code == 20 }
        list.scrollToPosition(lottery)
        idleUntil { list.findViewHolderForAdapterPosition(lottery) != null }
        var game: Intent? = null
        tapUntil(list.findViewHolderForAdapterPosition(lottery)!!.itemView) {
            game != null || generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(more).nextStartedActivity }
                .firstOrNull { it.component?.className == BaseWebViewActivity::class.java.name }?.also { game = it } != null
        }
        assertEquals("${server.baseUrl}/lottery/${user.uid}.html", game?.getStringExtra("url"))
    }

    /** Job 1: the home popups: an advertisement among the server's banners pops up once the home tab has its banners. */
    @Test
    fun homeTabPopsUpTheServersAd() {
        val user = login("home-popup")
        // A user with a fund password, who has used the wheel's draw.
        server.home.fundPwd[user.uid] = "246810"
        server.homeMore.drawsUsed[user.uid to 1] = 1
        server.home.addBanner("Welcome gift", urlType = 4)
        val main = startApp()
        idleUntil { home(main)?.imagePopupView?.isShow == true }
        assertTrue(home(main)!!.imagePopupView!!.isShow)
        assertTrue(mmkv().decodeBool("is_display"))
    }

    /** Job 2: the announcement list shows the server's types as tabs; a type's tab lists only its announcements. */
    @Test
    fun noticeListFiltersByType() {
        login("home-notices")
        val event = server.home.addBulletin("Trading contest", "<p>Prizes</p>", typeId = 2)
        ARouter.getInstance().build("/home/NoticeListActivity").navigation()
        val screen = Robolectric.buildActivity(NoticeTabActivity::class.java, started(NoticeTabActivity::class.java)).setup().get()
        fun titles() = screen.adapter!!.items.map { it.title }
        idleUntil { screen.viewBinding.tablayout.childCount == 3 && titles().size == server.home.bulletins.size }
        assertEquals(server.home.bulletins.sortedByDescending { it.id }.map { it.title }, titles())
        val tab = screen.viewBinding.tablayout.getChildAt(2)
        tapUntil(tab) { titles() == listOf(event.title) }
        assertEquals(listOf(event.title), titles())
    }

    /** Job 2: the feedback screen, opened from the settings screen, sends the typed complaint under the user's uid. */
    @Test
    fun feedbackReachesTheServer() {
        val user = login("home-feedback")
        startApp()
        ARouter.getInstance().build("/wallet/PersonAlSettingActivity").navigation()
        val settings = Robolectric.buildActivity(PersonAlSettingActivity::class.java, started(PersonAlSettingActivity::class.java)).setup().get()
        idleUntil { settings.settingInfoBean != null }
        assertTrue(settings.viewBinding.tvReport.isShown)
        Thread.sleep(550) // the app's buttons drop a tap within 500 ms of the last one
        settings.viewBinding.tvReport.performClick()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, started(FeedbackActivity::class.java, settings)).setup().get()
        screen.viewBinding.enterContent.setText("Withdrawal is slow")
        tapUntil(screen.viewBinding.tvSubmit) { user.uid to "Withdrawal is slow" in server.home.feedback }
        assertTrue("${server.home.feedback} ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} ${screen.viewBinding.enterUID.text}",
            user.uid to "Withdrawal is slow" in server.home.feedback)
    }

    /**
     * Job 3: a followed trader listed (and counted) under copy trading's "My follows" opens the trader's details, which list
     * the trader's current orders; its button unfollows.
     */
    @Test
    fun traderDetailsFromMyFollowsThenUnfollow() {
        val user = login("home-trader")
        val trader = server.home.addTrader("Bo")
        val order = server.home.addTraderOrder(trader, "BTC-USDT")
        trader.followers += user.uid
        val copy = copyTradingTab(com.caltenia.base.R.string.pages_my_follow).first
        val mine = shown(copy.viewBinding.viewPager) as UserSubscribeFragment
        val list = mine.viewBinding.recyclerSubscribe
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as BindingAdapter<com.caltenia.base.bean.FollowBetBean, *>).items
        val counted = app.getString(com.caltenia.base.R.string.pages_my_follow) + "(1)"
        idleUntil { rows().isNotEmpty() && counted in titles(copy.viewBinding.magicIndicator) }
        assertEquals(listOf("Bo"), rows().map { it.traderNickName })
        assertTrue(titles(copy.viewBinding.magicIndicator).toString(), counted in titles(copy.viewBinding.magicIndicator))
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(TraderDetailsActivity::class.java, started(TraderDetailsActivity::class.java)).setup().get()
        val current = screen.supportFragmentManager.fragments.filterIsInstance<TraderFollowListFragment>().single().viewBinding.recyclerTrader
        @Suppress("UNCHECKED_CAST")
        fun orders() = (current.adapter as BindingAdapter<com.caltenia.base.bean.FollowBetBean, *>).items
        idleUntil { orders().isNotEmpty() }
        assertEquals(listOf(order.id), orders().map { it.id })
        val info = screen.viewBinding.followBetInfoVIew
        idleUntil { info.findViewById<android.widget.TextView>(R.id.tvSymbol).text == "Bo" && screen.viewModel.traderInfoData.value?.isFollowed == true }
        tapUntil(info.findViewById(R.id.ivCollect)) { user.uid !in trader.followers }
        assertTrue(user.uid !in trader.followers)
    }

    /** Job 3: the count of a trader's orders that copy trading's view model gives is the server's total, beyond one page. */
    @Test
    fun traderOrderCountIsTheServersTotal() {
        login("home-count")
        val trader = server.home.addTrader("Ed")
        repeat(21) { server.home.addTraderOrder(trader, "BTC-USDT") }
        val vm = FollowBetViewModel(app)
        vm.getAllBetProjectListNumber(trader.id, arrayOf(0))
        idleUntil { vm.listTotalNumberData.value != null }
        assertEquals(21, vm.listTotalNumberData.value)
    }

    /** Job 3: copy trading's "Invited" tab lists, and counts, only the orders a trader invited the user to. */
    @Test
    fun invitedTabListsTheInvitedOrders() {
        val user = login("home-invited")
        val trader = server.home.addTrader("Di")
        server.home.addTraderOrder(trader, "BTC-USDT")
        val invited = server.home.addTraderOrder(trader, "ETH-USDT").apply { this.invited += user.uid }
        val copy = copyTradingTab(com.caltenia.base.R.string.pages_invited).first
        val list = (shown(copy.viewBinding.viewPager) as InviteListFragment).viewBinding.recyclerInvite
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as BindingAdapter<com.caltenia.base.bean.FollowBetBean, *>).items
        val counted = app.getString(com.caltenia.base.R.string.pages_invited) + "(1)"
        idleUntil { rows().isNotEmpty() && counted in titles(copy.viewBinding.magicIndicator) }
        assertEquals(listOf(invited.id), rows().map { it.id })
        assertTrue(titles(copy.viewBinding.magicIndicator).toString(), counted in titles(copy.viewBinding.magicIndicator))
    }

    /** Job 3: copy trading's next button (once the platform's VIP levels are in) opens the trader application, which
     *  sends the uploaded picture, nickname and introduction; the user's info then says so. */
    @Test
    fun applyToBeTrader() {
        val user = login("home-apply")
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
        val copy = Robolectric.buildActivity(FollowBetMainActivity::class.java, started(FollowBetMainActivity::class.java)).setup().get()
        idleUntil { copy.vipList.isNotEmpty() }
        Thread.sleep(550) // the app's buttons drop a tap within 500 ms of the last one
        copy.viewBinding.tvNext.performClick()
        val screen = Robolectric.buildActivity(ApplyTraderActivity::class.java, started(ApplyTraderActivity::class.java, copy)).setup().get()
        // What the picture picker's result does with the picked file.
        screen.viewModel.uploadImage(File.createTempFile("avatar", ".png").path)
        idleUntil { screen.viewModel.imagePath.isNotEmpty() }
        screen.viewBinding.editName.setText("Cat")
        screen.viewBinding.editDetails.setText("Trend trader")
        assertTrue(screen.viewBinding.tvSubmit.isEnabled)
        tapUntil(screen.viewBinding.tvSubmit) { user.uid in server.home.traderApplications }
        val application = server.home.traderApplications.getValue(user.uid)
        assertEquals(listOf("Cat", "Trend trader", screen.viewModel.imagePath), listOf(application.nickname, application.remark, application.avatar))
        idleUntil { screen.supportFragmentManager.findFragmentByTag("DialogApplyTraderSuccess") != null }
        val vm = FollowBetViewModel(app)
        vm.getUserInfo()
        idleUntil { vm.userInfoData.value != null }
        assertTrue(vm.isApply)
    }

    /** Job 3: an order the user followed shows in the follow records (from copy trading's last tab, below the user's totals), paid from the main wallet. */
    @Test
    fun followRecordsListTheFollowedOrder() {
        val user = login("home-records")
        val order = server.home.addTraderOrder(server.home.addTrader("Cy"), "ETH-USDT")
        // Followed with 50 USDT from copy trading's "All" tab.
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
        val copy = Robolectric.buildActivity(FollowBetMainActivity::class.java, started(FollowBetMainActivity::class.java)).setup().get()
        fun all() = copy.supportFragmentManager.fragments.filterIsInstance<AllProjectFragment>().firstOrNull()
        idleUntil { all()?.viewModel?.userBalance?.let { it >= 0 } == true && (all()!!.viewBinding.recyclerFollowBet.adapter as BindingAdapter<*, *>).items.isNotEmpty() }
        val orders = all()!!.viewBinding.recyclerFollowBet
        orders.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        orders.layout(0, 0, 400, 800)
        orders.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFollowBet).performClick()
        fun dialog() = (all()!!.childFragmentManager.findFragmentByTag("RequestFollowBetDialog") as? androidx.fragment.app.DialogFragment)?.dialog
        idleUntil { dialog()?.isShowing == true }
        dialog()!!.findViewById<android.widget.EditText>(R.id.editBalance).setText("50")
        tapUntil(dialog()!!.findViewById(R.id.tvConfirm)) { server.home.followOrders.any { it.uid == user.uid } }
        assertEquals(order.id, server.home.followOrders.single { it.uid == user.uid }.order.id)
        // Copy trading's last tab opens the follow records.
        val records = copyTradingTab(com.caltenia.base.R.string.pages_followOrder22).second
        val screen = Robolectric.buildActivity(TraderDetailsActivity::class.java, records!!).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<UserFollowListFragment>().single()
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.viewBinding.recyclerUserFollow.adapter as BindingAdapter<com.caltenia.base.bean.FollowBetBean, *>).items
        idleUntil { rows().isNotEmpty() }
        assertEquals(listOf(Triple("Cy", "ETH-USDT", 50.0)), rows().map { Triple(it.traderNickName, it.symbol, it.orderAmount) })
        assertEquals(server.home.followOrders.single { it.uid == user.uid }.id, rows().single().id)
        val totals = screen.viewBinding.followBetBoardView.findViewById<android.widget.TextView>(R.id.tvLabel4)
        idleUntil { totals.text == app.getString(com.caltenia.base.R.string.rate_return) }
        assertEquals(app.getString(com.caltenia.base.R.string.rate_return), totals.text.toString())
        assertEquals(9950.0, user.fund("user", "USDT").balance, 1e-6)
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

    /** Job 2: an announcement opened from the list shows and is marked read for this user; a message opened is read too. */
    @Test
    fun openedNoticesAreMarkedRead() {
        val user = login("home-notice")
        val bulletin = server.home.addBulletin("New listing", "<p>ABC</p>")
        val message = server.home.sendMessage(user.uid, "Deposit credited", "<p>100 USDT</p>")
        ARouter.getInstance().build("/home/NoticeListActivity").navigation()
        val notices = Robolectric.buildActivity(NoticeTabActivity::class.java, started(NoticeTabActivity::class.java)).setup().get()
        fun row() = notices.adapter!!.items.indexOfFirst { it.id == bulletin.id }
        idleUntil { row() >= 0 }
        val list = notices.viewBinding.rvMessage
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(row())!!.itemView.performClick()
        val screen = Robolectric.buildActivity(NoticeDetailsActivity::class.java, started(NoticeDetailsActivity::class.java, notices)).setup().get()
        assertEquals("New listing", screen.viewBinding.tvTitle.text.toString())
        fun open(announcement: Boolean, id: Long, title: String) = Robolectric.buildActivity(NoticeDetailsActivity::class.java,
            Intent(app, NoticeDetailsActivity::class.java).putExtra("boolean_key1", announcement)
                .putExtra("serializable_key", NoticeItem(id = id, title = title, enableHomeDisplay = 0))).setup().get()
        idleUntil { user.uid in bulletin.readBy }
        assertTrue(user.uid in bulletin.readBy)
        open(false, message.id, message.title)
        idleUntil { message.read }
        assertTrue(message.read)
    }

    /** Job 9: the fund password is set on its screen, then found back on the "forgot" screen with the code the server sent. */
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
        // The "forgot" screen, by the route the set screen opens it with.
        ARouter.getInstance().build("/home/FindFundPwdActivity").navigation()
        val find = Robolectric.buildActivity(FindFundPwdActivity::class.java, started(FindFundPwdActivity::class.java)).setup().get()
        idleUntil { find.viewBinding.llTools.isShown }
        tapUntil(find.viewBinding.tvCountdown) { sent != null }
        find.viewBinding.etVerifyCode.setText(sent)
        find.viewBinding.etNewPw.setText("xyz789")
        find.viewBinding.etConfirmNewPw.setText("xyz789")
        tapUntil(find.viewBinding.tvGoSetting) { server.home.fundPwd[user.uid] == "xyz789" }
        server.route("/forerest/code/passwordFund", handler = sendCode)
        assertEquals("xyz789", server.home.fundPwd[user.uid])
        assertEquals(0, runBlocking { HomeViewModel(app).checkPwd() }.data!!.wrongFundPwdCount)
    }

    /** Job 4: cloud mining's profit list pays each order its product's daily output × units for every whole day held. */
    @Test
    fun cloudMiningProfitListShowsDailyEarnings() {
        val user = login("home-cloud-earn")
        val product = server.home.mining.first()
        server.home.miningOrders += MiningOrder(server.home.newId(), user.uid, product, 2, System.currentTimeMillis() - 3 * 86_400_000L - 60_000)
        ARouter.getInstance().build("/home/CloudMiningActivity").navigation()
        val mining = Robolectric.buildActivity(CloudMiningActivity::class.java, started(CloudMiningActivity::class.java)).setup().get()
        var next: Intent? = null
        tapUntil(mining.viewBinding.ivProfit) { next != null || generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == ProfitListActivity::class.java.name }?.also { next = it } != null }
        val screen = Robolectric.buildActivity(ProfitListActivity::class.java, next).setup().get()
        fun rows() = (screen.viewBinding.rvList.adapter as ProfitListAdapter).items
        idleUntil { rows().isNotEmpty() }
        assertEquals(3, rows().size)
        assertTrue(rows().all { it.income == 2 * product.futureIncome && it.symbol == "BTC" })
    }

    /** Job 3: copy trading's banner holds the copy-trading banners only (urlType 8 to 15), not the home tab's; a trader's
     *  order under its "All" tab opens the trader's profile, whose button follows the trader. */
    @Test
    fun followTraderFromAllOrders() {
        val user = login("home-follow")
        val trader = server.home.addTrader("Ace")
        server.home.addTraderOrder(trader, "BTC-USDT")
        server.home.addBanner("Spring promo")
        server.home.addBanner("Copy week", urlType = 8)
        ARouter.getInstance().build("/home/follow/bet/main").navigation()
        val copy = Robolectric.buildActivity(FollowBetMainActivity::class.java, started(FollowBetMainActivity::class.java)).setup().get()
        idleUntil(Duration.ofMillis(100)) { copy.viewModel.bannerListData.value != null }
        assertEquals(listOf("Copy week"), copy.viewModel.bannerListData.value!!.filter { !it.isCustomer }.map { it.name })
        fun list() = copy.supportFragmentManager.fragments.filterIsInstance<AllProjectFragment>().firstOrNull()?.viewBinding?.recyclerFollowBet
        idleUntil { (list()?.adapter as? BindingAdapter<*, *>)?.items?.isNotEmpty() == true }
        val list = list()!!
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(TraderDetailsActivity::class.java, started(TraderDetailsActivity::class.java)).setup().get()
        idleUntil { screen.viewModel.traderInfoData.value?.isFollowed == false }
        tapUntil(screen.viewBinding.followBetInfoVIew.findViewById(R.id.ivCollect)) { user.uid in trader.followers }
        assertTrue(user.uid in trader.followers)
    }

}
