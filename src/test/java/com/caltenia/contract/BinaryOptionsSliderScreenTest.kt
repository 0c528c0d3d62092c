package com.caltenia.contract

import com.caltenia.base.R
import com.caltenia.contract.options.fragment.BinaryOptionsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ExchangeServer

/** The amount slider (switch 111 on) of BinaryOptionsFragment (option type 1) from the contract tab: set at half, it
 *  fills half the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class BinaryOptionsSliderScreenTest {
    private val app = ContractApp(ExchangeServer.start().apply { autoTick = false })

    @After
    fun restore() = app.restore()

    @Test
    fun theSliderFillsItsShare() {
        app.start("binary-slider-user", mapOf("enableOptionType" to 1, "nonShowLogos" to listOf(app.menu(111))))
        val binary = app.page<BinaryOptionsFragment>(R.string.base_options_contract)
        val page = binary.viewBinding
        app.idleUntil("issues, balance, slider") {
            binary.cycleAdapter.items.size == 3 && binary.banlance != "0.0" && page.indicatorSeekBar.width > 0
        }
        app.slide(page.indicatorSeekBar, 0.5f)
        app.idleUntil("the slider's amount") { binary.secondOrderPostBean.amount == "5000" }
    }
}
