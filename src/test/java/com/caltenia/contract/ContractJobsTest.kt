package com.caltenia.contract

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.contract.viewmodel.ContractHistoryViewModel
import com.caltenia.contract.viewmodel.OptionViewModel
import com.caltenia.loginThroughApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Cycle
import server.ExchangeServer
import server.Game
import server.contracts

/** The contract part's jobs through its own view models against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContractJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
    }

    private fun login(name: String) = server.accounts.register(name, "secret1", "US").also { loginThroughApp(name) }

    /** The first value [flow] emits while [call] runs. */
    private suspend fun <T> emitted(flow: Flow<T>, call: suspend () -> Unit): T = coroutineScope {
        val value = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(WAIT_MS) { flow.first() } }
        call()
        value.await()
    }

    @Test
    fun secondBuyUpIsCurrentThenSettlesAsAWinInTheHistory() = runBlocking {
        if (server.contracts.cycles.none { it.cycleTime == 2 }) server.contracts.cycles += Cycle(2, 0.85, 1.0, 1000.0)
        val user = login("second-up")
        server.setPrice("ETH/USDT", 2000.0)
        val vm = OptionViewModel(app)
        val cycles = emitted(vm.cycleBeanFlow) { vm.getCycle() }
        assertEquals(0.85, cycles.single { it.cycleTime == 2 }.cycleRate, 0.0)
        emitted(vm.orderBeanFlow) { vm.secondAdd(SecondOrderPostBean("ETH/USDT", 2, 1, "100", "")) }

        val current = emitted(vm.entrustBeanFlow) { vm.getEntrusttList(0, null, 1, 0) }.records.single()
        assertEquals(1, current.direction)
        assertEquals(2000.0, current.open, 0.0)
        assertEquals(0.0, current.close, 0.0)
        assertEquals("9900.0", emitted(vm.balanceBeanFlow) { vm.getBalance() })

        server.setPrice("ETH/USDT", 2100.0)
        Thread.sleep(2_300)
        val history = ContractHistoryViewModel(app)
        val settled = emitted(history.entrustBeanFlow) { history.getEntrusttList("ETH/USDT", 1, 0) }.records.single()
        assertEquals(current.id, settled.id)
        assertEquals(2100.0, settled.close, 0.0)
        assertEquals(1, settled.winStatus)
        assertEquals(85.0, settled.win, 1e-9)
        assertEquals(10085.0, user.fund("user", "USDT").balance, 1e-9)
        emitted(vm.emptyFlow) { vm.getEntrusttList(0, null, 1, 0) }
        Unit
    }

    @Test
    fun optionBuyDownOnTheNextIssueSettlesAsALoss() = runBlocking {
        if (server.contracts.games.none { it.gid == 9 }) server.contracts.games += Game(9, 1, 0.9)
        val user = login("option-down")
        server.setPrice("SOL/USDT", 100.0)
        val vm = OptionViewModel(app)
        val periods = emitted(vm.buyOptionBeanFlow) { vm.findCanBuy("SOL/USDT") }
        assertEquals(listOf(1, 2, 3).map { periods[0].opening.issue + it }, periods.map { it.issue })
        val games = emitted(vm.binaryOptionIssueBeanFlow) { vm.getTimeGap("SOL/USDT") }
        val fast = games.single { it.gid == "9" }
        emitted(vm.orderBeanFlow) {
            vm.optionAdd(SecondOrderPostBean("SOL/USDT", 0, 0, "50", fast.canBuys[1].issue.toString(), "9"))
        }
        val open = emitted(vm.entrustBeanFlow) { vm.getEntrusttList(0, null, 1, 1) }.records.single()
        assertEquals(fast.canBuys[1].issue, open.issue)
        assertEquals(9950.0, user.fund("user", "USDT").balance, 1e-9)

        val order = server.contracts.orders.single { it.uid == user.uid }
        while (synchronized(server) { order.open } == 0.0) Thread.sleep(20) // the issue starts at 100
        server.setPrice("SOL/USDT", 101.0)
        Thread.sleep(1_300)
        val history = ContractHistoryViewModel(app)
        val settled = emitted(history.entrustBeanFlow) { history.getEntrusttList(null, 1, 1) }.records.single()
        assertEquals(100.0, settled.open, 0.0)
        assertEquals(101.0, settled.close, 0.0)
        assertEquals(-50.0, settled.win, 0.0)
        assertEquals(9950.0, user.fund("user", "USDT").balance, 1e-9)
    }
}
