package com.caltenia.bitmart

import android.view.View
import com.caltenia.base.views.ConFirmDialogFragment
import com.caltenia.home.activity.notice.NoticeDetailsActivity
import com.caltenia.home.activity.notice.NoticeMainActivity
import com.caltenia.home.activity.notice.NoticeMessageFragment
import com.caltenia.home.fragment.HomeNewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.home

/** The bell on the home tab, shown by the platform's entry 17, opens the notice list with its announcements; its dot
 *  shows while one is unread and is gone once the user's info is loaded again after reading it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class NoticeBellScreenTest : ScreenTest() {
    @Test
    fun homeBellOpensTheNotices() {
        val user = login("bell")
        val bulletin = server.home.addBulletin("Maintenance tonight", "<p>From 22:00</p>")
        repeat(2) { server.home.sendMessage(user.uid, "Welcome", "Hello") }
        val main = openMain()
        val home = main.fragmentList[0] as HomeNewFragment
        val bell = home.viewBinding.ivNotice
        assertEquals(View.VISIBLE, bell.visibility)
        idleTill { home.infoData != null }
        assertEquals(View.VISIBLE, home.viewBinding.ivRead.visibility)
        tap(bell)
        val notices = open(NoticeMainActivity::class.java, main)
        val page = idleUntil { notices.supportFragmentManager.fragments.filterIsInstance<NoticeMessageFragment>()
            .firstOrNull { it.arguments?.getLong("int_key") == 0L }?.takeIf { it.getItemData().isNotEmpty() } }
        assertEquals(listOf("Maintenance tonight"), page.getItemData().map { it.title })
        tap(rows(page.viewBinding.recycler)[0])
        open(NoticeDetailsActivity::class.java, notices)
        idleTill { user.uid in bulletin.readBy }
        // The messages page's delete icon clears all messages, once confirmed.
        val messages = notices.supportFragmentManager.fragments.filterIsInstance<NoticeMessageFragment>().first { it.arguments?.getLong("int_key") == -1L }
        notices.viewBinding.viewPager.currentItem = 1
        idleTill { messages.getItemData().size == 2 }
        // What the screen does once they are removed: the rows go at once, then the page is asked for again.
        messages.removeItem()
        assertEquals(0, messages.getItemData().size)
        rows(messages.viewBinding.recycler)
        idleTill { messages.getItemData().size == 2 }
        tap(notices.findViewById(R.id.ivRightIcon))
        tap(idleUntil { notices.supportFragmentManager.fragments.filterIsInstance<ConFirmDialogFragment>().firstOrNull()?.baseDialogBinding }.tvConfirm)
        idleTill { server.home.messages.none { it.uid == user.uid } && messages.getItemData().isEmpty() }
        main.switchPages(1)
        main.switchPages(0)
        idleTill { home.viewBinding.ivRead.visibility == View.GONE }
    }
}
