package com.caltenia.base

import android.widget.TextView
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.AppStatus
import com.caltenia.base.util.AppStatusManager
import com.caltenia.home.activity.invite.InviteMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ExchangeServer

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun screenOnBaseActivityOpensWithItsTitleBar() {
        UrlHandle.baseUrl = ExchangeServer.start().baseUrl
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL)
        val activity = Robolectric.buildActivity(InviteMainActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        assertEquals(activity.getString(R.string.base_invitationfriends), title.text.toString())
        assertFalse(activity.isFinishing)
    }
}
