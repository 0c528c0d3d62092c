package com.caltenia.bitmart

import android.view.View
import com.caltenia.home.activity.notice.NoticeMainActivity
import com.caltenia.home.activity.notice.NoticeMessageFragment
import com.caltenia.home.fragment.HomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.home

/** The bell on the home tab, shown by the platform's entry 17, opens the notice list with its announcements. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class NoticeBellScreenTest : ScreenTest() {
    @Test
    fun homeBellOpensTheNotices() {
        login("bell")
        server.home.addBulletin("Maintenance tonight", "<p>From 22:00</p>")
        val main = openMain()
        val bell = (main.fragmentList[0] as HomeNewFragment).viewBinding.ivNotice
        assertEquals(View.VISIBLE, bell.visibility)
        tap(bell)
        val notices = open(NoticeMainActivity::class.java, main)
        val titles = idleUntil { notices.supportFragmentManager.fragments.filterIsInstance<NoticeMessageFragment>()
            .firstOrNull { it.arguments?.getLong("int_key") == 0L }?.getItemData()?.map { it.title }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Maintenance tonight"), titles)
    }
}
