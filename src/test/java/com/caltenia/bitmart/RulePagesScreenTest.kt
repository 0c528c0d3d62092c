package com.caltenia.bitmart

import com.caltenia.base.httputil.UrlHandle
import com.caltenia.bitmart.activity.RuleWebActivity
import com.caltenia.bitmart.activity.SymbolContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The perpetual page's coin introduction and rules pages load the addresses the server names, under its picture
 *  host, where the pages tell of the coin and of the perpetual rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class RulePagesScreenTest : ScreenTest() {
    @Test
    fun perpetualCoinIntroductionAndRulesPagesLoadTheirAddresses() {
        login("rules")
        val main = openMain()
        val perp = perpetuals(main) { it.symbolBean != null && it.ruleUrl.isNotEmpty() }
        tap(perp.viewBinding.ivDoubt)
        val intro = open(SymbolContentActivity::class.java, main)
        assertEquals(perp.symbolBean!!.symbol, intro.symbol)
        val page = idleUntil { loaded(intro)?.takeIf { it.startsWith(UrlHandle.pictureUrl) && it.contains(perp.symbolBean!!.coinThumb.symbolName) } }
        assertTrue(URL(page).readText().contains(perp.symbolBean!!.symbol))
        tap(perp.viewBinding.ivExplain)
        val rules = open(RuleWebActivity::class.java, main)
        assertEquals(UrlHandle.pictureUrl + perp.ruleUrl, idleUntil { loaded(rules) })
        assertTrue(URL(UrlHandle.pictureUrl + perp.ruleUrl).readText().contains("Perpetual rules"))
    }
}
