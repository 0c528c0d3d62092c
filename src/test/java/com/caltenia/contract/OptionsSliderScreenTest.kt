package com.caltenia.contract

import com.caltenia.base.R
import com.caltenia.contract.options.fragment.OptionsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ExchangeServer

/** The amount slider (switch 111 on) of OptionsFragment from the contract tab: set at half, it fills half the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class OptionsSliderScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun theSliderFillsItsShare() {
        app.start("options-slider-user", mapOf("nonShowLogos" to listOf(app.menu(111))))
        val options = app.page<OptionsFragment>(R.string.base_options_contract)
        val page = options.viewBinding
        app.idleUntil("issues, balance, slider") {
            options.cycleAdapter.items.size == 3 && options.banlance != "0.0" && page.indicatorSeekBar.width > 0
        }
        app.slide(page.indicatorSeekBar, 0.5f)
        app.idleUntil("the slider's amount") { options.secondOrderPostBean.amount == "5000" }
    }
}
