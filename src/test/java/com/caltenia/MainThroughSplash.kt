package com.caltenia

import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.SplashActivity
import com.caltenia.bitmart.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen as the program opens it on [baseUrl]'s line: the splash, then MainActivity once its first tab is
 *  resumed; [idleUntil] is the caller's own wait. */
fun mainThroughSplash(baseUrl: String, idleUntil: (() -> Boolean) -> Unit): MainActivity {
    mmkv().encode("jsonBean", """[{"is_enable":1,"json_url":"$baseUrl/lines","remark":"local"}]""")
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    idleUntil { splash.isFinishing }
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    idleUntil { main.fragmentList.firstOrNull()?.isResumed == true }
    return main
}
