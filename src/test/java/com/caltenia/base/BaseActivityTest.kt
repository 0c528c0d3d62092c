package com.caltenia.base

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.caltenia.base.bean.CaptainInfo
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.LotteryResultData
import com.caltenia.base.fragment.DatePickerFragment
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.AppStatus
import com.caltenia.base.util.AppStatusManager
import com.caltenia.base.views.BaseCalteNiaTitleBar
import com.caltenia.base.views.BindDialogFragment
import com.caltenia.base.views.CloudSuccessDialogFragment
import com.caltenia.base.views.ConFirmDialogFragment
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.base.views.SecondOrder2StatusDialog
import com.caltenia.base.views.SingleTipsDialogFragment
import com.caltenia.bitmart.activityZone.fragment.ActivityZoneFragment
import com.caltenia.bitmart.invite.fragment.TeamMemberFragment
import com.caltenia.home.activity.dialog.LotteryPanDialog
import com.caltenia.home.activity.dialog.LotteryResultDialog
import com.caltenia.home.activity.followbet.DialogCreateOptionFollow
import com.caltenia.home.activity.followbet.DialogCreateSecondFollow
import com.caltenia.home.activity.followbet.DialogCreateSecondPreFollow
import com.caltenia.home.activity.followbet.FollowBetMainActivity
import com.caltenia.home.activity.invite.ImageDetailDialog
import com.caltenia.home.activity.invite.InviteMainActivity
import com.caltenia.home.fragment.VerseFragmentMember
import com.caltenia.home.fragment.VerseFragmentMyTeam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // A bar given its own back image keeps the back icon.
        val bar = BaseCalteNiaTitleBar(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.base_backImage, "@drawable/base_back").build())
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.ivBack).visibility)
    }

    /** Dialogs showing when the screen is recreated (a rotation, a restored process) come back; a dismissed image
     *  dialog runs the block given to it. */
    @Test
    fun dialogsComeBackWhenTheirScreenIsRecreated() {
        UrlHandle.baseUrl = ExchangeServer.start().baseUrl
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL)
        val shown = listOf(InviteMainActivity::class.java to listOf<DialogFragment>(DatePickerFragment { _, _, _ -> },
            ConFirmDialogFragment("Title"), SecondOrder2StatusDialog(EntrustData()) {}, SingleTipsDialogFragment("Title"),
            LotteryPanDialog(null) {}, BindDialogFragment("Title", "Content", "Cancel"), ImageDetailDialog(""),
            LotteryResultDialog(LotteryResultData(index = 0, symbol = "USDT"), false) {}, CustomDialogFragment(R.drawable.icon_dialog_success, "Title", "Content"),
            CloudSuccessDialogFragment("Title")),
            FollowBetMainActivity::class.java to listOf(DialogCreateSecondFollow(arrayListOf()), DialogCreateOptionFollow(arrayListOf()),
                DialogCreateSecondPreFollow(arrayListOf())))
        lateinit var screen: ActivityController<out FragmentActivity>
        for ((host, dialogs) in shown) {
            screen = Robolectric.buildActivity(host).setup()
            dialogs.forEach { it.show(screen.get().supportFragmentManager, it.javaClass.name) }
            shadowOf(Looper.getMainLooper()).idle()
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            dialogs.forEach { assertEquals(it.javaClass, screen.get().supportFragmentManager.findFragmentByTag(it.javaClass.name)?.javaClass) }
        }
        var dismissed = false
        val image = ImageDetailDialog("").setOnDismissListener { dismissed = true }
        image.show(screen.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        image.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    /** Pages showing when their screen is recreated come back with what they were made for. */
    @Test
    fun pagesComeBackWithTheirDataWhenTheirScreenIsRecreated() {
        UrlHandle.baseUrl = ExchangeServer.start().baseUrl
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL)
        val captain = CaptainInfo(1, 2, 0, 4242, "Crew", "", 0, 0, 3, 1, 0.5)
        val screen = Robolectric.buildActivity(InviteMainActivity::class.java).setup()
        listOf(TeamMemberFragment(2), ActivityZoneFragment(2), VerseFragmentMyTeam(captain), VerseFragmentMember(captain)).forEach {
            screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it, it.javaClass.name).commitNow()
        }
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = screen.get().supportFragmentManager
        assertEquals(2, (pages.findFragmentByTag(TeamMemberFragment::class.java.name) as TeamMemberFragment).inviteLevel)
        assertTrue((pages.findFragmentByTag(VerseFragmentMyTeam::class.java.name) as VerseFragmentMyTeam).viewBinding.tvTeamId.text.endsWith("4242"))
        assertEquals(listOf(ActivityZoneFragment::class.java, VerseFragmentMember::class.java),
            listOf(ActivityZoneFragment::class.java.name, VerseFragmentMember::class.java.name).map { pages.findFragmentByTag(it)?.javaClass })
    }
}
