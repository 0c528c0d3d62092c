package com.caltenia.bitmart

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.bitmart.activityZone.ActivityZoneActivity
import com.caltenia.bitmart.activityZone.fragment.ActivityZoneFragment
import com.caltenia.bitmart.activityZone.fragment.OptionRebaFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activity zone by its route: a task reached by trading is claimed from its row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class ActivityZoneScreenTest : ScreenTest() {
    @Test
    fun activityZoneTaskIsClaimedOnceTraded() {
        val user = login("zone")
        trade("100")
        ARouter.getInstance().build("/app_main/ActivityZoneActivity").navigation()
        val zone = open(ActivityZoneActivity::class.java)
        // No team rebate: the new-user and daily tabs only.
        idleTill { zone.viewBinding.viewPager.adapter?.count == 2 }
        val tasks = idleUntil { zone.supportFragmentManager.fragments.filterIsInstance<ActivityZoneFragment>().firstOrNull { it.activityZoneBean != null } }
        val task = tasks.activityZoneBean!!.activityZoneList.single()
        assertEquals(listOf(100, 100, 0), listOf(task.gettedTargetAmount, task.targetAmount, task.gettedRewardAmount))
        tap(idleUntil { rows(tasks.viewBinding.rv).firstOrNull()?.findViewById<View>(R.id.tv_status) })
        idleTill { tasks.activityZoneBean!!.activityZoneList.single().gettedRewardAmount == task.rewardAmount }
        assertEquals(10000.0 - 100 + task.rewardAmount, synchronized(server) { user.fund("user", "USDT").balance }, 1e-9)

        // With an active team rebate still at tier T0, the rebate page shows the tier and no rebate rate.
        server.route("/forerest/teamRebate/info") { mapOf("enable" to true, "ban" to false, "activeState" to true, "currTierName" to "T0", "nextTierName" to "T1") }
        ARouter.getInstance().build("/app_main/ActivityZoneActivity").navigation()
        val zoned = open(ActivityZoneActivity::class.java)
        val rebate = idleUntil { zoned.supportFragmentManager.fragments.filterIsInstance<OptionRebaFragment>().firstOrNull() }
        idleTill { rebate.viewBinding.tvStart.text.toString() == "T0" }
        assertEquals(View.GONE, rebate.viewBinding.tvRebaProportion.visibility)
    }
}
