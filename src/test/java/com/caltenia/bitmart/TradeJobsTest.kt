package com.caltenia.bitmart

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import com.caltenia.bitmart.spot.viewModel.SpotViewModel
import com.caltenia.loginThroughApp
import kotlinx.coroutines.CoroutineScope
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
import org.robolectric.RobolectricTestRunner
import server.ExchangeServer

/** Spot and perpetual trading through the app's own view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TradeJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
    }

    private fun login(name: String) = server.accounts.register("$name-${System.nanoTime()}", "secret1", "US")
        .also { loginThroughApp(it.username) }

    /** The first value [flow] emits while [call] runs. */
    private suspend fun <T> CoroutineScope.next(flow: Flow<T>, call: suspend () -> Unit): T {
        val value = async { flow.first() }
        yield()
        call()
        return withTimeout(WAIT_MS) { value.await() }
    }

    @Test
    fun spotLimitBuyRestsInCurrentOrdersAndCancelReturnsTheFunds() = runBlocking {
        login("jt-spot")
        server.setPrice("ETH/USDT", 2000.0)
        val vm = SpotViewModel(app)
        vm.getSpotsAdd("ETH/USDT", "2", 1, 1, "1500")
        assertEquals("7000.0", next(vm.balanceBeanFlow) { vm.getBalance() })
        val order = next(vm.orderFlow) { vm.getOrder() }.single()
        assertEquals(1500.0, order.ready, 0.0)
        assertEquals(2.0, order.num, 0.0)
        next(vm.cancelOrderBeanFlow) { vm.cancelOpenOrder(arrayOf(order.id)) }
        assertTrue(next(vm.orderFlow) { vm.getOrder() }.isEmpty())
        assertEquals("10000.0", next(vm.balanceBeanFlow) { vm.getBalance() })
    }

    @Test
    fun perpetualLongShowsAsPositionAndClosingCreditsThePnl() = runBlocking {
        login("jt-perp")
        server.setPrice("BTC/USDT", 40000.0)
        val vm = PerpetualsVIewModel(app)
        next(vm.addStatusBeanFlow) { vm.perpetualAdd("BTC/USDT", "100", 1, 10, 0) }
        assertEquals("9900.0", next(vm.balanceBeanFlow) { vm.getBalance() })
        server.setPrice("BTC/USDT", 44000.0)
        val position = next(vm.currentPositionBeanFlow) { vm.currPositions() }.single()
        assertEquals(40000.0, position.open, 0.0)
        assertEquals(0.025, position.num, 1e-12)
        assertEquals(44000.0, position.current, 0.0)
        next(vm.closePositionBeanFlow) { vm.closePosition(arrayOf(position.id)) }
        assertTrue(next(vm.currentPositionBeanFlow) { vm.currPositions() }.isEmpty())
        // Margin 100 back plus (44000 - 40000) * 0.025 = 100 profit.
        assertEquals("10100.0", next(vm.balanceBeanFlow) { vm.getBalance() })
    }
}
