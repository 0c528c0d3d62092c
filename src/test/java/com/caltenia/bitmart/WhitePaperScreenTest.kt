package com.caltenia.bitmart

import android.view.View
import com.caltenia.bitmart.activity.HomeLeftActivity
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.home.activity.WhitePaperActivity
import com.caltenia.home.fragment.HomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The side menu's white paper and platform rows open their pages, which tell what the platform offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class WhitePaperScreenTest : ScreenTest() {
    @Test
    fun sideMenuOpensTheWhitePaperAndThePlatformsBackground() {
        login("paper")
        val main = openMain()
        tap((main.fragmentList[0] as HomeNewFragment).viewBinding.ivBitMartShow)
        val left = open(HomeLeftActivity::class.java, main)
        val b = left.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().single().viewBinding
        for ((row, text) in listOf(b.tvWhiteBook to "Markets: BTC/USDT", b.tvAboutPlatform to "for spot, perpetual, second and option trading")) {
            assertEquals(View.VISIBLE, row.visibility)
            tap(row)
            val page = open(WhitePaperActivity::class.java, left)
            idleUntil { shadowOf(page.viewBinding.webview).lastLoadDataWithBaseURL?.data?.takeIf { text in it } }
        }
    }
}
