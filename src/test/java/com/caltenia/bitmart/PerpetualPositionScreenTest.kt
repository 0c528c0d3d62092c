package com.caltenia.bitmart

import android.view.View
import android.widget.TextView
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.perpetuals.widget.AddEarnestMoneyPopView
import com.caltenia.bitmart.perpetuals.widget.ProfitLossPopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.perpetual

/** The perpetual page's order and position tabs from the program's start: the funding countdown runs, a
 *  resting limit order is cancelled from its row, and a position shows its liquidation price at the contract's
 *  scale and takes added margin, a take-profit and a stop-loss. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class PerpetualPositionScreenTest : ScreenTest() {
    @Test
    fun perpetualPageCancelsAnOrderAddsMarginSetsTakeProfitAndStopLossAndCountsDownToFunding() {
        val user = login("ui-perp-pos")
        val price = server.market.coin("BTC/USDT").price
        trade("100")
        trade("100", (price / 2).toString())
        val (held, resting) = synchronized(server) { server.perpetual.orders.filter { it.uid == user.uid }.let { it[0] to it[1] } }
        val main = openMain()
        val perp = perpetuals(main) { it.isResumed && it.symbolBean != null }
        val b = perp.viewBinding
        idleTill { Regex("\\d\\d:\\d\\d:\\d\\d").matches(b.tvCountTime.text) && b.tvCountTime.text.toString() != "00:00:00" }
        // Each tick shows the symbol's funding rate beside the countdown.
        assertEquals(listOf(MathUtil.percentage(perp.symbolBean!!.mnyFeeScale).toString(), true),
            listOf(b.tvFee.text.toString(), b.tvFee.text.toString() != "0.00%"))

        // Current orders: the row's cancel cancels the resting limit order.
        val orders = perp.currentOrderFragment
        tap(idleUntil { rows(orders.viewBinding.rv).firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_cancel) } })
        idleTill { resting.status == 3 }

        // Positions: 50 USDT more margin, then a take-profit at twice the price.
        b.viewPager.currentItem = 1
        val hold = perp.currentHoldFragment
        // Its liquidation price reads at the contract's price scale, which the page records from the symbol list.
        val liquidation = idleUntil { rows(hold.viewBinding.rv).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_estimated_liquidation_price_value) } }
        val shown = liquidation.text.toString()
        assertTrue(shown, shown.substringAfter('.', "").length <= server.market.coin(held.symbol).scale)
        tap(idleUntil { rows(hold.viewBinding.rv).firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_security_deposit_value) } })
        val add = idleUntil { views(main.window.decorView).lastOrNull { it is AddEarnestMoneyPopView } as AddEarnestMoneyPopView? }
        // A lone "." is no amount: confirm stays off, and the amount typed after it turns confirm on.
        add.binding!!.etAmount.setText(".")
        val dotted = System.currentTimeMillis()
        idleTill { System.currentTimeMillis() - dotted > 800 }
        assertFalse(add.binding!!.tvConfirm.isEnabled)
        add.binding!!.etAmount.setText("50")
        idleTill { add.binding!!.tvConfirm.isEnabled }
        tap(add.binding!!.tvConfirm)
        idleTill { held.amount == 150.0 }
        tap(rows(hold.viewBinding.rv).first().findViewById(R.id.tv_stop))
        val stop = idleUntil { views(main.window.decorView).lastOrNull { it is ProfitLossPopView && it.isShow() } as ProfitLossPopView? }
        val win = (price * 2).toInt()
        stop.binding!!.etPrice.setText(win.toString())
        tap(stop.binding!!.tvConfirm)
        idleTill { held.stopWin == win.toDouble() && !stop.isShow() }
        // Then the stop-loss tab: a stop-loss at half the price, the take-profit kept.
        tap(rows(hold.viewBinding.rv).first().findViewById(R.id.tv_stop))
        idleTill { stop.isShow() }
        tap(stop.binding!!.tablayout.getChildAt(1))
        val loss = (price / 2).toInt()
        stop.binding!!.etPrice.setText(loss.toString())
        tap(stop.binding!!.tvConfirm)
        idleTill { held.stopLoss == loss.toDouble() && held.stopWin == win.toDouble() }
    }
}
