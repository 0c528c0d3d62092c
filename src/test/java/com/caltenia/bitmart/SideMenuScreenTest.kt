package com.caltenia.bitmart

import com.caltenia.base.util.mmkv
import com.caltenia.base.views.AppVersionDialog
import com.caltenia.bitmart.activity.HomeLeftActivity
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.home.fragment.HomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.invites

/** The side menu from the home tab: the account rows, the version check and the day and night switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SideMenuScreenTest : ScreenTest() {
    @Test
    fun sideMenuShowsTheAccountChecksTheVersionAndSwitchesDayAndNight() {
        val user = login("menu")
        val main = openMain()
        tap((main.fragmentList[0] as HomeNewFragment).viewBinding.ivBitMartShow)
        val left = open(HomeLeftActivity::class.java, main)
        val drawer = left.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().single()
        val b = drawer.viewBinding
        idleTill { b.tvUidValue.text.toString() == user.uid.toString() && b.tvInviteValue.text.toString() == server.invites.code(user) }
        tap(b.tvCheckVersion)
        idleTill { drawer.childFragmentManager.fragments.any { it is AppVersionDialog } }
        val night = mmkv().decodeInt("DISPLAY_MODE")
        b.cbDisplay.performClick()
        assertEquals(if (night == 1) 0 else 1, mmkv().decodeInt("DISPLAY_MODE"))
        startedOf(MainActivity::class.java, left)
    }
}
