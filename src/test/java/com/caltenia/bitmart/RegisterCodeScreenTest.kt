package com.caltenia.bitmart

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.bean.RegionBean
import com.caltenia.bitmart.activity.MainActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth.adapter.RecyclerCountryAreaAdapter
import com.caltenia.registerlogin.activity.newAuth3todo.CountryAreaActivity
import com.caltenia.registerlogin.activity.newAuth3todo.EmailRegisterFragment
import com.caltenia.registerlogin.activity.newAuth3todo.RegisterMainActivity
import com.caltenia.registerlogin.activity.newAuth3todo.SelectAreaCodeFragment
import com.caltenia.sentCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With the back office's appRegisterCodeStatus at 1, registering sends a code first; a wrong code registers nobody,
 *  the code sent registers the account and signs it in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp-xhdpi")
class RegisterCodeScreenTest : ScreenTest() {
    @Test
    fun registerGoesThroughTheCodeStep() {
        server.userState["appRegisterCodeStatus"] = 1
        val registered = server.routes.getValue("/forerest/register")
        var tries = 0
        server.route("/forerest/register") { req -> tries++; registered(req) }
        openMain()
        ARouter.getInstance().build("/register_login/RegisterActivity").navigation()
        val register = open(RegisterMainActivity::class.java)
        val area = register.supportFragmentManager.fragments.filterIsInstance<SelectAreaCodeFragment>().single()
        tap(area.viewBinding.constrainContent)
        val picker = open(CountryAreaActivity::class.java, register)
        val list = picker.viewBinding.recyclerArea
        val jp = idleUntil { (list.adapter as RecyclerCountryAreaAdapter).items.indexOfFirst { (it as RegionBean).name == "JP" }.takeIf { it >= 0 } }
        list.scrollToPosition(jp)
        idleUntil { list.findViewHolderForAdapterPosition(jp) }.itemView.performClick()
        idleTill { area.viewBinding.tvNext.isEnabled }
        tap(area.viewBinding.tvNext)
        val email = register.supportFragmentManager.fragments.filterIsInstance<EmailRegisterFragment>().single()
        email.viewBinding.formAreaEdit.edittext.setText("rc-code@x.com")
        email.viewBinding.formPassword.edittext.setText("abc12345")
        idleTill { email.viewBinding.tvNext.isEnabled }
        tap(email.viewBinding.tvNext)
        val verify = open(VerifyCodeActivity::class.java, register)
        val code = idleUntil { sentCodes(server)["register:rc-code@x.com"] }
        verify.viewBinding.etVerifyCode.setText(code.reversed().takeIf { it != code } ?: "x$code")
        tap(verify.viewBinding.btNext)
        idleTill { tries == 1 }
        assertNull(server.accounts.users["rc-code@x.com"])
        verify.viewBinding.etVerifyCode.setText(code)
        tap(verify.viewBinding.btNext)
        startedOf(MainActivity::class.java, verify)
        assertEquals("JP", server.accounts.users["rc-code@x.com"]!!.country)
    }
}
