package com.caltenia.contract

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.R
import com.caltenia.base.bean.EntrustData
import com.caltenia.contract.activity.ContractHistoryActivity
import com.caltenia.contract.options.fragment.SecondsFragment
import com.drake.brv.BindingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ContractOrder
import server.ExchangeServer
import server.contracts

/** The contract history from the second page's history icon: the settled second orders, newest first, and the
 *  symbol filter that narrows them to one pair. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class ContractHistoryScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun settledOrdersAreListedAndFilteredBySymbol() {
        app.start("history-user")
        val seconds = app.page<SecondsFragment>(R.string.base_contract)
        val server = app.server
        val (a, b) = server.market.coins.values.map { it.symbol }.take(2)
        val ids = synchronized(server) {
            listOf(a, b, a).map { symbol ->
                val now = System.currentTimeMillis()
                ContractOrder(server.contracts.orders.size + 1L, app.user.uid, false, symbol, 1, 10.0, 30, 0.2, 0, now,
                    now, now).apply { open = 1.0; close = 2.0; win = 2.0; winStatus = 1 }
                    .also { server.contracts.orders += it }.id
            }
        }

        app.tap(seconds.viewBinding.ivHistory)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        app.idleUntil("history started") { started.nextStartedActivity?.also { intent = it } != null }
        assertEquals(ContractHistoryActivity::class.java.name, intent!!.component!!.className)
        val history = Robolectric.buildActivity(ContractHistoryActivity::class.java, intent).setup().get()
        fun shown() = (history.viewBinding.rv.adapter as? BindingAdapter)?.models.orEmpty().map { (it as EntrustData).id } // a skeleton stands in while loading
        app.idleUntil("settled orders") { shown().isNotEmpty() }
        assertEquals(ids.reversed(), shown())

        app.idleUntil("symbol list") { history.symbolPopupView != null }
        app.tap(history.viewBinding.ItemFliter1)
        val pop = history.symbolPopupView!!
        app.idleUntil("symbol popup") { pop.isShow }
        val rv = pop.binding!!.rv
        val row = history.symbolBeanList.indexOfFirst { it.symbol == a }
        rv.scrollToPosition(row)
        app.idleUntil("row") { rv.findViewHolderForAdapterPosition(row) != null }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item).performClick()
        app.idleUntil("filtered") { shown() == listOf(ids[2], ids[0]) }
    }
}
