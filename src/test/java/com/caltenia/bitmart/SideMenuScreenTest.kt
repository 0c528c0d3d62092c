package com.caltenia.bitmart

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.AppVersionDialog
import com.caltenia.base.views.OnlineCustomerDialog
import com.caltenia.bitmart.activity.HomeLeftActivity
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.home.fragment.HomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.invites

/** The side menu from the home tab: the account rows, the version check, customer service and the day and night switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class SideMenuScreenTest : ScreenTest() {
    @Test
    fun sideMenuShowsTheAccountChecksTheVersionOpensCustomerServiceAndSwitchesDayAndNight() {
        val user = login("menu")
        val main = openMain()
        tap((main.fragmentList[0] as HomeNewFragment).viewBinding.ivBitMartShow)
        val left = open(HomeLeftActivity::class.java, main)
        val drawer = left.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().single()
        val b = drawer.viewBinding
        idleTill { b.tvUidValue.text.toString() == user.uid.toString() && b.tvInviteValue.text.toString() == server.invites.code(user) }
        tap(b.tvCheckVersion)
        idleTill { drawer.childFragmentManager.fragments.any { it is AppVersionDialog } }
        // Customer service: the row opens the customer-service sheet over the top screen.
        tap(b.tvOnline)
        val sheet = idleUntil { listOf(left, main).firstNotNullOfOrNull { a -> a.supportFragmentManager.fragments.firstOrNull { it is OnlineCustomerDialog } } } as OnlineCustomerDialog
        // The server's chat opens in the browser with the signed-in user added to its link.
        rows(views(sheet.requireDialog().window!!.decorView).filterIsInstance<RecyclerView>().single()).single().performClick()
        val chat = idleUntil { generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(left).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("${server.baseUrl}/chat?mid=19198&uid=${user.uid}/${mmkv().decodeString("username")}", chat.dataString)
        val night = mmkv().decodeInt("DISPLAY_MODE")
        b.cbDisplay.performClick()
        assertEquals(if (night == 1) 0 else 1, mmkv().decodeInt("DISPLAY_MODE"))
        startedOf(MainActivity::class.java, left)
    }
}
