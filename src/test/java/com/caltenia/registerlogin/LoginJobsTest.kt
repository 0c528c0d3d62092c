package com.caltenia.registerlogin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.caltenia.WAIT_MS
import com.caltenia.base.bean.SettingInfoBean
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.registerlogin.activity.newAuth.adapter.RecyclerCountryAreaAdapter
import com.caltenia.registerlogin.activity.newAuth3todo.CountryAreaActivity
import com.caltenia.registerlogin.activity.newAuth3todo.EmailRegisterFragment
import com.caltenia.registerlogin.activity.newAuth3todo.RegisterMainActivity
import com.caltenia.registerlogin.activity.newAuth3todo.SelectAreaCodeFragment
import com.caltenia.base.util.mmkv
import com.caltenia.bitmart.SplashActivity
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
import com.caltenia.sentCodes
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import com.caltenia.registerlogin.activity.SettingLoginPwdActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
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
        // ARouter keeps the Application of its first init; each test has a new one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        ShadowLog.stream = System.out
    }

    /** Runs the main looper (and lets the IO threads work) until [done] gives a value or WAIT_MS. */
    private fun <T : Any> idleUntil(done: () -> T?): T {
        val end = System.currentTimeMillis() + WAIT_MS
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

    /** Waits for a screen of [cls] to be started (by ARouter, ActivityUtils or [from]), skipping others. */
    private fun startedOf(from: Activity, cls: Class<*>): Intent = idleUntil {
        generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity }
            .firstOrNull { it.component?.className == cls.name }
    }

    /** The login screen as the program opens it: by its route. */
    private fun openLoginByRoute(): LoginActivity {
        ARouter.getInstance().build("/register_login/LoginActivity").navigation()
        return open(LoginActivity::class.java, idleUntil { shadowOf(app).nextStartedActivity })
    }

    private fun typeAndLogin(login: LoginActivity, account: String, password: String) {
        login.viewBinding.etAccount.setText(account)
        login.viewBinding.etPassword.setText(password)
        assertEquals(account, login.loginActivityObservable.accountContent)
        idleTill { login.viewBinding.btLogin.isEnabled }
        login.viewBinding.btLogin.performClick()
    }

    /** The program's start: the splash stores the platform's settings and opens the main screen. */
    private fun startProgram() {
        mmkv().encode("jsonBean", """[{"is_enable":1,"json_url":"${server.baseUrl}/lines","remark":"local"}]""")
        val splash = open(SplashActivity::class.java)
        idleTill { splash.isFinishing }
        startedOf(splash, MainActivity::class.java)
    }

    private fun loggedInUser() = server.accounts.byToken(mmkv().decodeString("token"))?.username

    private fun lastCode(kind: String, account: String) = sentCodes(server)["$kind:$account"]!!

    @Test
    fun loginWithCodeStepWhenTheServerAsksForIt() {
        server.accounts.register("jl-code@x.com", "secret1", "US")
        server.userState["appLoginCodeStatus"] = 1
        startProgram()
        val login = openLoginByRoute()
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

    @Test
    fun loginByScreenWithGoogleCheckThenLogoutAndAgain() {
        val user = server.accounts.register("jl-ga@x.com", "secret1", "US")
        val key = ByteArray(10) { (it * 7).toByte() }
        googleKeys[user.uid] = key
        // Back on the Google check logs out.
        val login = openLoginByRoute()
        typeAndLogin(login, "jl-ga@x.com", "secret1")
        var ga = open(LoginCheckGaActivity::class.java, startedOf(login, LoginCheckGaActivity::class.java))
        val token = mmkv().decodeString("token")
        assertEquals("jl-ga@x.com", server.accounts.byToken(token)?.username)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        ga.onBackPressed()
        val again = open(LoginActivity::class.java, startedOf(ga, LoginActivity::class.java))
        assertTrue(ga.isFinishing)
        assertEquals(null, server.accounts.byToken(token))
        // The right code opens the main screen, logged in.
        typeAndLogin(again, "jl-ga@x.com", "secret1")
        ga = open(LoginCheckGaActivity::class.java, startedOf(again, LoginCheckGaActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        ga.viewBinding.edCode.setText(totp(key))
        startedOf(ga, MainActivity::class.java)
        assertEquals("jl-ga@x.com", loggedInUser())
    }

    @Test
    fun tabbedRegisterWithCountryPickerLogsIn() {
        // The program's start stores the platform's settings, which offer registering by email and by phone.
        startProgram()
        val login = openLoginByRoute()
        login.viewBinding.tvGoToRegister.performClick()
        val register = open(RegisterMainActivity::class.java, startedOf(login, RegisterMainActivity::class.java))
        val area = register.supportFragmentManager.fragments.filterIsInstance<SelectAreaCodeFragment>().single()
        area.viewBinding.constrainContent.performClick()
        val picker = open(CountryAreaActivity::class.java, startedOf(register, CountryAreaActivity::class.java))
        val list = picker.viewBinding.recyclerArea
        val jp = idleUntil { (list.adapter as RecyclerCountryAreaAdapter).items.indexOfFirst { (it as RegionBean).name == "JP" }.takeIf { it >= 0 } }
        list.scrollToPosition(jp)
        idleUntil { list.findViewHolderForAdapterPosition(jp) }.itemView.performClick()
        idleTill { picker.isFinishing && area.viewBinding.tvNext.isEnabled }
        area.viewBinding.tvNext.performClick()
        val clicked = System.currentTimeMillis()
        val email = register.supportFragmentManager.fragments.filterIsInstance<EmailRegisterFragment>().single()
        email.viewBinding.formAreaEdit.edittext.setText("jl-tab@x.com")
        email.viewBinding.formPassword.edittext.setText("abc12345")
        // Clearing the password turns Next off again; typing it back turns it on.
        idleTill { email.viewBinding.tvNext.isEnabled }
        email.viewBinding.formPassword.edittext.setText("")
        assertFalse(email.viewBinding.tvNext.isEnabled)
        email.viewBinding.formPassword.edittext.setText("abc12345")
        // The buttons ignore a click within 500 ms of the last one.
        idleTill { email.viewBinding.tvNext.isEnabled && System.currentTimeMillis() - clicked > 500 }
        email.viewBinding.tvNext.performClick()
        startedOf(register, MainActivity::class.java)
        assertEquals("jl-tab@x.com", loggedInUser())
        assertEquals("JP", server.accounts.users["jl-tab@x.com"]!!.country)
    }

    @Test
    fun forgotPasswordThenLoginWithTheNewOne() {
        server.accounts.register("jl-forgot@x.com", "oldpass1", "US")
        val login = openLoginByRoute()
        login.viewBinding.tvForgotPassword.performClick()
        val forget = open(ForgetPwdActivity::class.java, startedOf(login, ForgetPwdActivity::class.java))
        forget.viewBinding.etNumber.setText("jl-forgot@x.com")
        forget.viewBinding.tvNext.performClick()
        val verify = open(ForgetPwdVerifyActivity::class.java, startedOf(forget, ForgetPwdVerifyActivity::class.java))
        verify.viewBinding.etCode.setText(lastCode("reset/pwd", "jl-forgot@x.com"))
        verify.viewBinding.tvNext.performClick()
        val setting = open(SettingLoginPwdActivity::class.java, startedOf(verify, SettingLoginPwdActivity::class.java))
        setting.viewBinding.etNew.setText("newpass2")
        setting.viewBinding.etConfirm.setText("newpass2")
        setting.viewBinding.tvUp.performClick()
        idleTill { setting.isFinishing }
        typeAndLogin(login, "jl-forgot@x.com", "newpass2")
        startedOf(login, MainActivity::class.java)
        assertEquals("jl-forgot@x.com", loggedInUser())
    }
}
