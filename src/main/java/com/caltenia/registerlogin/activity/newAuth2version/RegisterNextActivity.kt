/*
 * Second registration step. It collects a real name and an ID number, then registers through
 * RegisterV2ViewModel using the account details passed in the launching Intent. Tapping next first
 * handles a picture check if the view model asks for one. If an SMS code is needed it hands off to
 * VerifyCodeActivity; otherwise it calls register directly. On a successful registration the main
 * screen opens, and the register and login activities are closed.
 */
package com.caltenia.registerlogin.activity.newAuth2version

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.enableRegisterNeedUserInfo
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.onClick
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.RegisterV2ViewModel
import com.caltenia.registerlogin.activity.newAuth3todo.LoginMainActivity
import com.caltenia.registerlogin.activity.newAuth3todo.RegisterMainActivity
import com.caltenia.registerlogin.databinding.ActivityRegisterNextBinding

class RegisterNextActivity: BaseActivity<ActivityRegisterNextBinding, RegisterV2ViewModel>(){
    /**
     * These fields are filled from Intent extras in initView, with an empty string as the
     * fallback, so they are set before any click handler reads them.
     */
    private lateinit var username: String
    private lateinit var password: String
    private lateinit var countryName: String
    private lateinit var inviteCode: String
    private lateinit var langName: String
    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        viewBinding.tvWelcomeTitle.text =
            getString(R.string.pages_Welcometo) + " " + getMMKVByString("appActingName")
        username = intent.getStringExtra("username") ?: ""
        password = intent.getStringExtra("password") ?: ""
        countryName = intent.getStringExtra("countryName") ?: ""
        inviteCode = intent.getStringExtra("inviteCode") ?: ""
        langName = intent.getStringExtra("langName") ?: ""
        viewBinding.ivHeaderBack.onClick { finish() }

        viewBinding.tvSendToLogin.onClick {//这里是点击文字跳到登录
            // The register and login entry screens are closed before the login route opens, so
            // they do not stay on the back stack behind it.
            ActivityUtils.finishActivity(RegisterMainActivity::class.java)
            ActivityUtils.finishActivity(LoginMainActivity::class.java)
            finish()
            ARouter.getInstance().build("/register_login/LoginActivity").navigation()
        }
        viewBinding.tvNext.onClick {
            registerAccount()
        }
        initFormInput()
        viewBinding.formIdNumber.setLetterNum()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This fires when registration succeeds. The auth entry screens are finished so they do
        // not remain under the main screen.
        viewModel.registerSuccessData.observe(this) {
            //注册成功
            ARouter.getInstance().build("/app_main/MainActivity").navigation()
            ActivityUtils.finishActivity(LoginMainActivity::class.java)
            ActivityUtils.finishActivity(RegisterMainActivity::class.java)
            finish()
        }

    }

    private fun initFormInput() {
        viewBinding.formRealName.setOnEditTextInput {
            initButtonStatus()
        }
        viewBinding.formIdNumber.setOnEditTextInput {
            initButtonStatus()
        }
    }

    /**
     * The next button is enabled only when both fields report a passing checkResult. This runs
     * after every edit to either field.
     */
    private fun initButtonStatus() {
        val enableButton = viewBinding.formRealName.checkResult &&
                viewBinding.formIdNumber.checkResult
        viewBinding.tvNext.isEnabled = enableButton
    }


    /**
     * Checks run in a fixed order: picture verification, then SMS verification, then the register
     * call. The popup callback clears needPictureVerify and calls this method again, so the SMS
     * check still runs after the picture check passes.
     */
    private fun registerAccount(){
        if (viewModel.needPictureVerify){
            //需要图形验证码
            XPopup.Builder(this)
                .asCustom(VerifyPopupView(this, this) {
                    viewModel.needPictureVerify = false
                    registerAccount()
                }).show()
            return
        }
        if(viewModel.needSMSCodeVerify){
            //需要短信验证码
            sendToVerifyCode()
            return
        }
        // countryName reaches the view model as a field rather than as a register argument, so it
        // must be set before the call.
        viewModel.countryName = countryName
        viewModel.register(
            username,password,inviteCode,
            viewBinding.formIdNumber.text,viewBinding.formRealName.text,
            null,langName)
    }


    /**
     * Account data is forwarded to VerifyCodeActivity. This screen is not finished here, so it
     * stays underneath.
     */
    private fun sendToVerifyCode(){
        val bundle = Bundle()
        bundle.putString("username",username)
        bundle.putString("password",password)
        bundle.putString("inviteCode",inviteCode)
        bundle.putString("country",countryName)
        bundle.putString("langName",langName)
        // isTel is true when RegexUtil.checkDigit accepts the username. This lets the next screen
        // treat such a username as a phone number.
        bundle.putBoolean("isTel",RegexUtil.checkDigit(username))
        // The ID number and real name are sent only when enableRegisterNeedUserInfo is set, and
        // they are trimmed of surrounding whitespace first.
        if (enableRegisterNeedUserInfo) {
            bundle.putString("idCard",viewBinding.formIdNumber.text.trim())
            bundle.putString("realName",viewBinding.formRealName.text.trim())
        }
        val intent = Intent(
            this@RegisterNextActivity,
            VerifyCodeActivity::class.java
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }
    override fun isShowLine(): Boolean = false
}
