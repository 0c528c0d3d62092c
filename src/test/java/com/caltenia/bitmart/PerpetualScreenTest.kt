package com.caltenia.bitmart

import android.widget.TextView
import com.caltenia.base.util.DatetimeUtil
import com.caltenia.bitmart.perpetuals.activity.HisRecordActivity
import com.caltenia.bitmart.perpetuals.activity.PerpetualsOrderConfirmActivity
import com.caltenia.bitmart.perpetuals.widget.DialogPerpetualMultiple
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.perpetual

/** The perpetual page of the contract tab from the program's start: a leverage changed in the leverage dialog
 *  shows on the page, a long at it opens a position, closing it pays margin and PnL back, and the perpetual
 *  history lists the trade. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class PerpetualScreenTest : ScreenTest() {
    @Test
    fun perpetualPageChangesLeverageLongsAtItClosesThePositionAndShowsItInHistory() {
        val user = login("ui-perp")
        val main = openMain()
        val perp = perpetuals(main) { it.isResumed && it.symbolBean != null && it.balance == "10000.0" }
        val b = perp.viewBinding
        idleTill { b.tvAmountValue.text.toString().filter(Char::isDigit) == "10000" } // the available balance, "10,000 USDT"

        // The leverage dialog: one step up, confirmed, relabels the page and the long goes at it.
        val leverage = perp.viewModel.upMultiple + 1
        tap(b.linearMultiple)
        val dialog = idleUntil { perp.childFragmentManager.fragments.filterIsInstance<DialogPerpetualMultiple>().firstOrNull()?.dialog }
        tap(dialog.findViewById(R.id.ivUpPlus))
        tap(dialog.findViewById(R.id.tvConfirm))
        idleTill { b.tvMultipleUp.text.toString() == "${leverage}X" && b.tvUp.text.endsWith(" ${leverage}X") }

        tap(b.tvUp)
        val confirm = open(PerpetualsOrderConfirmActivity::class.java, main)
        confirm.etAmount.setText("100")
        tap(confirm.tvConfirm)
        idleTill { confirm.isFinishing }
        val order = synchronized(server) { server.perpetual.orders.single { it.uid == user.uid } }
        assertEquals(perp.symbolBean!!.symbol, order.symbol)
        // A long (direction 1) at the page's leverage, opened at once as a position.
        assertEquals(listOf(1, leverage, 1), listOf(order.direction, order.multiple, order.status))
        idleTill { perp.balance == "9900.0" }

        // The positions tab lists it; closing all pays margin and PnL back.
        b.viewPager.currentItem = 1
        val hold = perp.currentHoldFragment
        idleTill { hold.datas.any { it.id == order.id } }
        tap(hold.viewBinding.tvAllCancel)
        idleTill { order.status == 2 && hold.datas.isEmpty() }
        idleTill { perp.balance.toDouble() == 10000.0 + order.win }

        tap(b.ivHistory)
        val history = open(HisRecordActivity::class.java, main)
        history.viewBinding.viewPagerHis.currentItem = 2
        val time = DatetimeUtil.timeStamp2DateStr3(order.createTime)
        idleTill { views(history.hisRecordDealFragment.requireView()).any { it.id == R.id.tvTime && (it as TextView).text == time } }
    }
}
