package com.caltenia.bitmart

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.bitmart.invited.InvitedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.invites

/** The invite page by its route: an inviter whose invitee has traded sees the reward and claims it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class InviteScreenTest : ScreenTest() {
    @Test
    fun inviterSeesItsTradingInviteeAndClaimsTheReward() {
        val inviter = login("inv-a")
        val invitee = login("inv-b")
        synchronized(server) { server.invites.inviter[invitee.uid] = inviter.uid }
        trade("100")
        signIn(inviter)

        ARouter.getInstance().build("/app_main/InviteActivity").navigation()
        val page = open(InvitedActivity::class.java)
        // Code, history and rules tabs; one valid level-1 invitee earns 10 USDT.
        idleTill { page.inviteOverview?.unClaimAmount == 10.0 && page.viewBinding.viewPager.adapter?.count == 3 }
        tap(page.viewBinding.getReward)
        tap(idleUntil { page.popupView?.takeIf { it.isShow }?.findViewById<View>(R.id.claimNow) })
        idleTill { synchronized(server) { server.invites.unclaimed(inviter) == 0.0 } }
        assertEquals(10010.0, synchronized(server) { inviter.fund("user", "USDT").balance }, 1e-9)
        // The platform's invite-code rules ask for no real name, phone or email: those rows are hidden.
        idleTill { listOf(page.viewBinding.llKYC, page.viewBinding.llBindPhone, page.viewBinding.llBindEmail).all { it.visibility == View.GONE } }
    }
}
