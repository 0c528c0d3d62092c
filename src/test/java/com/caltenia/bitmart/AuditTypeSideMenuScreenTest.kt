package com.caltenia.bitmart

import com.caltenia.bitmart.activity.HomeLeftActivity
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.home.fragment.HomeNewFragment
import com.caltenia.wallet.activity.NewVerifiedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With the back office's enableUserAuditType at 1, the side menu's identity row opens the primary/senior reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class AuditTypeSideMenuScreenTest : ScreenTest() {
    @Test
    fun sideMenuOpensTheIdentityReviews() {
        server.userState["enableUserAuditType"] = 1
        login("audit-type")
        val main = openMain()
        tap((main.fragmentList[0] as HomeNewFragment).viewBinding.ivBitMartShow)
        val left = open(HomeLeftActivity::class.java, main)
        val b = left.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().single().viewBinding
        idleTill { b.tvVerifiedValue.text.toString() == app.getString(R.string.wallet_not_verified) }
        tap(b.tvVerifiedValue)
        open(NewVerifiedActivity::class.java, left)
    }
}
