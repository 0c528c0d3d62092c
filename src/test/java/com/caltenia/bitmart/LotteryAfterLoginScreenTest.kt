package com.caltenia.bitmart

import com.caltenia.base.BaseWebViewActivity
import com.caltenia.base.bean.newcoin.MenuBean
import com.caltenia.base.util.isLogin
import com.caltenia.home.activity.MenuMoreActivity
import com.caltenia.home.adapter.HomeMenuAdapter
import com.caltenia.home.adapter.MoreMenuAdapter
import com.caltenia.home.fragment.HomeNewFragment
import com.caltenia.registerlogin.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lottery entry right after a login from the program's start (signed out there): the main screen that was open
 *  fetches the game's address once the user signs in, whichever screen the login opens next. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class LotteryAfterLoginScreenTest : ScreenTest() {
    @Test
    fun lotteryEntryOpensTheGameRightAfterLogin() {
        val main = openMain()
        val user = server.accounts.register("ui-lottery@x.com", "secret1", "US")
        tap(main.findViewById<android.view.View>(R.id.cardLogin))
        val login = open(LoginActivity::class.java, main)
        login.viewBinding.etAccount.setText(user.username)
        login.viewBinding.etPassword.setText("secret1")
        idleTill { login.viewBinding.btLogin.isEnabled }
        tap(login.viewBinding.btLogin)
        idleTill { isLogin() }
        // The home tab's "More" entry (code 15), then the lottery's (code 20) on the screen it opens.
        val grid = main.fragmentList.filterIsInstance<HomeNewFragment>().single().viewBinding.homeMenuView
        val moreAt = idleUntil { (grid.adapter as? HomeMenuAdapter)?.items?.indexOfFirst { it.code == 15 }?.takeIf { it >= 0 } }
        tap(rows(grid)[moreAt])
        val more = open(MenuMoreActivity::class.java, main)
        val list = more.viewBinding.rv
        val lottery = idleUntil { (list.adapter as MoreMenuAdapter).items.indexOfFirst { (it as MenuBean).menudata?.code == 20 }.takeIf { it >= 0 } }
        list.scrollToPosition(lottery)
        val game = idleUntil {
            list.findViewHolderForAdapterPosition(lottery)?.itemView?.let { tap(it) }
            generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(more).nextStartedActivity }
                .firstOrNull { it.component?.className == BaseWebViewActivity::class.java.name }
        }
        assertEquals("${server.baseUrl}/lottery/${user.uid}.html", game.getStringExtra("url"))
    }
}
