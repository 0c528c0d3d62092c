package com.caltenia.contract

import com.caltenia.base.R
import com.caltenia.contract.options.fragment.SecondsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ExchangeServer

/** The amount slider (switch 111 on) of SecondsFragment from the contract tab: set at half, it fills half the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SecondsSliderScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun theSliderFillsItsShare() {
        app.start("seconds-slider-user", mapOf("nonShowLogos" to listOf(app.menu(111))))
        val seconds = app.page<SecondsFragment>(R.string.base_contract)
        val page = seconds.viewBinding
        app.idleUntil("symbol, balance, slider") { seconds.symbolBean != null && seconds.banlance != "0.0" && page.indicatorSeekBar.width > 0 }
        app.slide(page.indicatorSeekBar, 0.5f)
        app.idleUntil("the slider's amount") { seconds.secondOrderPostBean.amount == "5000" }
    }
}
