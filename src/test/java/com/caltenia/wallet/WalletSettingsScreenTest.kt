package com.caltenia.wallet

import android.view.View
import com.caltenia.base.BaseWebViewActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.wallet.activity.LangueSettingActivity
import com.caltenia.wallet.activity.PersonAlSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletSettingsScreenTest {
    /** The language screen on the route the app opens it by: picking 简体中文 stores it under LANGUAGE_LOCAL (the
     *  app's requests then ask for zh-CN), closes the screens and starts the main screen again. */
    @Test
    fun pickingALanguageStoresItAndRestartsTheMainScreen() = with(WalletApp()) {
        start("wallet-language")
        ARouter.getInstance().build("/wallet/LangueSettingActivity").navigation()
        val screen = opened(LangueSettingActivity::class.java)
        val rv = screen.viewBinding.recyclerView
        rv.scrollToPosition(1)
        idleUntil { rv.findViewHolderForAdapterPosition(1) != null }
        tap(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_language))
        assertEquals("\u7b80\u4f53\u4e2d\u6587", mmkv().decodeString("LANGUAGE_LOCAL"))
        assertEquals("zh-CN", KtUtils.languageHeader)
        idleUntil { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, started(MainActivity::class.java, screen).component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class WalletAboutUsScreenTest {
    /** The settings show the user's language and phone prefix (a US account: +1); the about-us row opens the web
     *  screen on the about-us address of the platform settings. */
    @Test
    fun aboutUsOpensThePlatformsPage() = with(WalletApp()) {
        start("wallet-about")
        tap(wallet.viewBinding.ivSetting)
        val settings = opened(PersonAlSettingActivity::class.java)
        idleUntil { settings.viewBinding.tvAreaValue.text.endsWith("(+1)") }
        assertTrue(settings.viewBinding.tvAreaValue.text.toString(), settings.viewBinding.tvAreaValue.text.endsWith("(+1)"))
        tap(settings.viewBinding.tvAboutUs)
        val web = opened(BaseWebViewActivity::class.java, settings)
        assertEquals("${server.baseUrl}/about.html", loaded(web))
    }
}
