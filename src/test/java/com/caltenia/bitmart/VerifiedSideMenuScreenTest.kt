package com.caltenia.bitmart

import com.caltenia.base.bean.VerifiledBean
import com.caltenia.bitmart.activity.HomeLeftActivity
import com.caltenia.bitmart.homeDrawer.HomeDrawerFragment
import com.caltenia.home.fragment.HomeNewFragment
import com.caltenia.wallet.activity.VerifiedInfoActivity
import com.caltenia.wallet.viewmodel.VerifiedViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.reviewRealName

/** Once the back office approves a user's identity, the side menu says so and its row opens the verified details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class VerifiedSideMenuScreenTest : ScreenTest() {
    @Test
    fun sideMenuShowsTheApprovalAndOpensTheVerifiedDetails() {
        val user = login("verified")
        runBlocking { VerifiedViewModel(app).verified(VerifiledBean("ID1", "Ann Lee", citizen = "US").apply { cardUrl1 = "/a.png"; cardUrl2 = "/b.png" }) }
        server.reviewRealName(user)
        val main = openMain()
        tap((main.fragmentList[0] as HomeNewFragment).viewBinding.ivBitMartShow)
        val left = open(HomeLeftActivity::class.java, main)
        val b = left.supportFragmentManager.fragments.filterIsInstance<HomeDrawerFragment>().single().viewBinding
        idleTill { b.tvVerifiedValue.text.toString() == app.getString(R.string.wallet_approved) }
        tap(b.tvVerifiedValue)
        open(VerifiedInfoActivity::class.java, left)
    }
}
