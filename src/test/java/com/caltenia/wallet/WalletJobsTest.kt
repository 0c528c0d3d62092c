package com.caltenia.wallet

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil
import com.caltenia.loginThroughApp
import com.caltenia.sentCodes
import com.caltenia.wallet.fragment.WalletFragment
import androidx.fragment.app.FragmentActivity
import com.caltenia.base.bean.RechargePostBean
import com.caltenia.wallet.viewmodel.RechargeViewModel
import com.caltenia.wallet.viewmodel.TransActionRecordViewModel
import com.caltenia.wallet.viewmodel.TransferViewModel
import com.caltenia.wallet.viewmodel.WithDrawVerifiedViewModel
import com.caltenia.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ExchangeServer
import server.User

/** The wallet part's jobs against the server stand-in, through the part's view models and screens. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
    }

    private fun login(name: String): User = server.accounts.register(name, "secret1", "US").also { loginThroughApp(name) }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Job 1: the overview total sums the main wallet and the spot wallet at current prices. */
    @Test
    fun overviewTotalsBothWallets() = runBlocking {
        val user = login("wallet-overview")
        server.setPrice("BTC/USDT", 50000.0)
        user.fund("spot", "BTC").move(0.1)
        val vm = WalletViewModel(app)
        val total = async { vm.totalAssetsFlow.first() }
        val spot = async { vm.walletSpotSymbolBeanFlow.first() }
        yield()
        vm.getAllAsset()
        assertEquals(MathUtil.roundByScaleSAndGlobal(15000.0, 2), total.await())
        assertEquals(listOf("BTC"), spot.await().map { it.symbol.substringBefore('/') })
    }

    /** Job 4: a transfer converts at the price less the fee; an amount above the balance moves nothing. */
    @Test
    fun transferConvertsAndRefusesOverdraw() = runBlocking {
        val user = login("wallet-transfer")
        server.setPrice("BTC/USDT", 50000.0)
        val vm = TransferViewModel(app)
        val done = async { vm.transferBeanFlow.first() }
        yield()
        vm.transfer("USDT", "BTC", "1000")
        done.await()
        assertEquals(9000.0, user.fund("user", "USDT").balance, 1e-9)
        assertEquals(998.0 / 50000, user.fund("user", "BTC").balance, 1e-8)

        val refused = async { withTimeoutOrNull(3000) { vm.transferBeanFlow.first() } }
        yield()
        vm.transfer("USDT", "BTC", "9000.01")
        assertNull(refused.await())
        assertEquals(9000.0, user.fund("user", "USDT").balance, 1e-9)
    }

    private fun sentCode(kind: String, account: String) = sentCodes(server)["$kind:$account"]!!

    /** Job 2: a crypto deposit to the coin's address with a proof waits for review, and the deposit records list it. */
    @Test
    fun cryptoDepositIsRecordedPending() = runBlocking {
        val user = login("wallet-deposit")
        val vm = RechargeViewModel(app)
        val coins = async { vm.listNewRechgeBeanFlow.first() }
        yield()
        vm.findAllRechgeListNew()
        val usdt = coins.await().first { it.symbolType == "USDT" }.dtos.single()
        val result = async { vm.rechargeFlow.first() }
        yield()
        vm.addWallet(RechargePostBean("USDT", "250", usdt.address, "/upload/proof.png"))
        assertTrue(result.await().rechargeId > 0)
        assertEquals(10000.0, user.fund("user", "USDT").balance, 0.0)

        val records = TransActionRecordViewModel(app)
        val page = async { records.withDrawDetailBeanFlow.first() }
        yield()
        records.rechargeFindPage("1", -1, null, "USDT")
        val record = page.await().single()
        assertEquals(250.0, record.amount, 0.0)
        assertEquals(0, record.status)
    }

    /** Job 3: a withdrawal needs the code sent; a wrong code moves nothing, the right one freezes the amount. */
    @Test
    fun withdrawNeedsTheCodeAndFreezesTheAmount() = runBlocking {
        val user = login("wallet-withdraw")
        val vm = WithDrawVerifiedViewModel(app)
        vm.getCode(user.username, false)
        val code = sentCode("withdraw", user.username)
        val wrong = async { withTimeoutOrNull(3000) { vm.statusBeanFlow.first() } }
        yield()
        vm.addWallet("USDT", "100", "TXyz", if (code == "000000") "111111" else "000000")
        assertNull(wrong.await())
        assertEquals(10000.0, user.fund("user", "USDT").balance, 0.0)

        val done = async { vm.statusBeanFlow.first() }
        yield()
        vm.addWallet("USDT", "100", "TXyz", code)
        assertTrue(done.await().withdrawId > 0)
        assertEquals(9900.0, user.fund("user", "USDT").balance, 1e-9)
        assertEquals(100.0, user.fund("user", "USDT").freeze, 1e-9)
    }

    /** Job 5: the transfer records list the two legs of a transfer, filtered by direction (tag). */
    @Test
    fun transferRecordsListBothLegs() = runBlocking {
        login("wallet-records")
        val transfer = TransferViewModel(app)
        val done = async { transfer.transferBeanFlow.first() }
        yield()
        transfer.transfer("USDT", "ETH", "300")
        done.await()
        val vm = TransActionRecordViewModel(app)
        val all = async { vm.withDrawDetailBeanFlow.first() }
        yield()
        vm.transFindPage("1", "-1", "All")
        assertEquals(listOf("ETH", "USDT"), all.await().map { it.symbol })
        val out = async { vm.withDrawDetailBeanFlow.first() }
        yield()
        vm.transFindPage("1", "0", "All")
        assertEquals(-300.0, out.await().single().amount, 0.0)
    }

    /** Job 1 on screen: the wallet tab shows the total of both wallets and hides it behind the eye. */
    @Test
    fun walletTabShowsAndHidesTheTotal() {
        val user = login("wallet-tab")
        server.setPrice("BTC/USDT", 50000.0)
        user.fund("spot", "BTC").move(0.2)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WalletFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val total = MathUtil.roundByScaleSAndGlobal(20000.0, 2)
        idleUntil { fragment.viewBinding.tvAssetsValue.text.toString() == total }
        assertEquals(total, fragment.viewBinding.tvAssetsValue.text.toString())
        fragment.viewBinding.ivAssetsEye.performClick()
        assertEquals("******", fragment.viewBinding.tvAssetsValue.text.toString())
        // Shown again, the tab asks for the lists again and keeps the spot page open, its record icon hidden.
        idleUntil { fragment.viewBinding.viewPager.adapter?.count == 2 }
        val spots = server.routes.getValue("/forerest/spots/wallet/findAll")
        var asked = 0
        server.routes["/forerest/spots/wallet/findAll"] = { spots(it).also { asked++ } }
        fragment.viewBinding.viewPager.currentItem = 1
        host.supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().show(fragment).commitNow()
        idleUntil { asked > 0 }
        val settled = System.currentTimeMillis() + 500
        idleUntil { System.currentTimeMillis() > settled }
        assertEquals(listOf(1, android.view.View.GONE), listOf(fragment.viewBinding.viewPager.currentItem, fragment.viewBinding.ivRecode.visibility))
    }
}
