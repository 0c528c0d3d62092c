package com.caltenia.base.httputil

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.util.isLogin
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.spot.viewModel.SpotViewModel
import com.caltenia.loginThroughApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.toFlow
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import server.ExchangeServer

/** The app's network path (rxhttp stand-in, envelope parser, encrypted bodies) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerProtocolTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
    }

    private fun login(name: String) = server.accounts.register(name, "secret1", "US").also { loginThroughApp(name) }

    private fun balance() = runBlocking {
        RxHttp.get("/forerest/user/wallet/balance")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<Double>()).first()
    }

    @Test
    fun loginThenBalanceThroughTheEnvelope() {
        login("alice")
        assertTrue(isLogin())
        assertEquals(10000.0, balance(), 0.0)
    }

    @Test
    fun notLoggedInFailsWithTheServersMessageAndClearsTheLogin() {
        mmkv().encode("token", "stale")
        try {
            balance()
            fail("code 1000 must fail")
        } catch (e: ParseException) {
            assertEquals("Please log in", e.message)
        }
        assertFalse(isLogin())
    }

    @Test
    fun encryptedBodyDecryptsBackOnTheServer() {
        server.route("/test/echo") { req -> req.params.toString() }
        val echoed = runBlocking {
            RxHttp.postEncryptJson("/test/echo").add("symbol", "BTC/USDT").add("num", 2)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<String>()).first()
        }
        assertEquals("{\"symbol\":\"BTC/USDT\",\"num\":2}", echoed)
    }

    @Test
    fun spotMarketBuyFillsAtThePrice() = runBlocking {
        val bob = login("bob")
        server.setPrice("BTC/USDT", 50000.0)
        val vm = SpotViewModel(app)
        vm.getSpotsAdd("BTC/USDT", "0.1", 0, 1, "50000")
        val order = server.spot.orders.single { it.uid == bob.uid }
        assertEquals(1, order.status)
        assertEquals(50000.0, order.trade, 0.0)
        assertEquals(5000.0, balance(), 1e-6)
    }
}
