package com.caltenia.registerlogin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.registerlogin.activity.ForgetPwdActivity
import com.caltenia.registerlogin.activity.ForgetPwdVerifyActivity
import com.caltenia.registerlogin.activity.LoginActivity
import com.caltenia.registerlogin.activity.LoginCheckGaActivity
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.registerlogin.viewmodel.ForgetPwdViewModel
import com.caltenia.registerlogin.viewmodel.LoginViewModel
import com.caltenia.registerlogin.viewmodel.RegisterViewModel
import com.caltenia.registerlogin.viewmodel.SettingLoginPwdViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import com.caltenia.registerlogin.activity.SettingLoginPwdActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.Accounts
import server.ExchangeServer
import server.googleKeys
import server.totp

/** The register/login part's jobs, driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = ExchangeServer.start().apply { autoTick = false }

    @Before
    fun pointAtServer() {
        UrlHandle.baseUrl = server.baseUrl
        ShadowLog.stream = System.out
    }

    /** Runs the main looper (and lets the IO threads work) until [done] gives a value or 20 s. */
    private fun <T : Any> idleUntil(done: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Lets the clock move, so frames (data binding) and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun idleTill(done: () -> Boolean) { idleUntil { if (done()) Unit else null } }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
            .also { ((it as? com.caltenia.base.BaseActivity<*, *>)?.viewBinding as? androidx.databinding.ViewDataBinding)?.executePendingBindings() }

    /** Waits for the next screen started, through ARouter (application) or by the activity. */
    private fun nextStarted(from: Activity): Intent = idleUntil { shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity }

    private fun loggedInUser() = server.accounts.byToken(mmkv().decodeString("token"))?.username

    @Suppress("UNCHECKED_CAST")
    private fun lastCode(kind: String, account: String) =
        (Accounts::class.java.getDeclaredField("codes").apply { isAccessible = true }.get(server.accounts) as Map<String, String>)["$kind:$account"]!!

    @Test
    fun loginWithCodeStepWhenTheServerAsksForIt() {
        server.accounts.register("jl-code@x.com", "secret1", "US")
        mmkv().encode("appLoginCodeStatus", 1)
        val login = open(LoginActivity::class.java)
        login.viewBinding.etAccount.setText("jl-code@x.com")
        login.viewBinding.etPassword.setText("secret1")
        login.viewBinding.btLogin.performClick()
        val next = nextStarted(login)
        assertEquals(VerifyCodeActivity::class.java.name, next.component?.className)
        val verify = open(VerifyCodeActivity::class.java, next)
        verify.viewBinding.etVerifyCode.setText(lastCode("login", "jl-code@x.com"))
        verify.viewBinding.btNext.performClick()
        idleTill { verify.isFinishing }
        assertEquals("jl-code@x.com", loggedInUser())
    }

    @Test
    fun registerWithPickedRegionLogsIn() = runBlocking {
        val vm = RegisterViewModel(app)
        vm.getRegionList()
        val region = vm.regionBeanStateFlow.value.first { it.name == "JP" }
        val bean = async { vm.loginBeanStateFlow.first() }
        yield()
        vm.register(mutableMapOf("username" to "jl-reg@x.com", "password" to "secret1", "inviteCode" to "", "country" to region.name))
        loginBeanSaveToLocal(bean.await())
        assertEquals("jl-reg@x.com", loggedInUser())
        assertEquals("JP", server.accounts.users["jl-reg@x.com"]!!.country)
    }
}
