/*
 * Runs the registration form, made of an account field with an area code, a password field with a
 * tip block, an optional invite code and an agreement toggle. Every field listener and the
 * agreement toggle call initButtonStatus, which enables the next button only when all checks pass.
 * Pressing the button either forwards the typed data to RegisterNextActivity or goes through
 * registerAccount, which runs picture verification, then the SMS screen, then the register call.
 * Region changes arrive over EventBus between the register call in initView and the unregister in
 * onDestroy, and a successful registration leaves for the main route.
 */
package com.caltenia.registerlogin.activity.newAuth2version

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.accountShowType
import com.caltenia.base.eventbusBean.SelectAreaEvent
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.onSpanClick
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.util.setMMKVByObject
import com.caltenia.base.util.startBrowser
import com.caltenia.base.util.visible
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.LoginActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.RegisterV2ViewModel
import com.caltenia.registerlogin.activity.newAuth3todo.LoginMainActivity
import com.caltenia.registerlogin.databinding.ActivityRegisterV2Binding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterV2Activity : BaseActivity<ActivityRegisterV2Binding, RegisterV2ViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        isSowToolBar(false)
        // Paired with the unregister in onDestroy, so selectRegion only receives SelectAreaEvent
        // while this screen exists.
        EventBus.getDefault().register(this)
        viewBinding.ivHeaderBack.onClick {
            finish()
        }
        // The shown app name is whatever is stored under "appActingName", appended after a space.
        viewBinding.tvWelcomeTitle.text = getString(com.caltenia.base.R.string.pages_Welcometo) + " " + getMMKVByString("appActingName")
        initInviteCode()
        initAgreement()
        initFormStatus()
        // The hint starts with a left-to-right mark, so its text keeps that direction, and its
        // wording follows accountShowType.
        viewBinding.formAreaEdit.setHint("\u200E${
            when(accountShowType) {
                true -> getString(com.caltenia.base.R.string.base_please_input_email_or_account)
                false -> getString(com.caltenia.base.R.string.base_login_input_account)
            }
        }")
        viewBinding.tvSendToLogin.onClick {
            // 关闭登录主页
            ActivityUtils.finishActivity(LoginMainActivity::class.java)
            finish()
            // 前往登录页面
            ARouter.getInstance().build("/register_login/LoginActivity").navigation()

        }
        initRegisterButton()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each emission means the register call already logged the user in, so this goes to the
        // main route and closes both LoginActivity and this screen.
        viewModel.registerSuccessData.observe(this) {// 注册成功后自动登录成功 跳转到首页
            ARouter.getInstance().build("/app_main/MainActivity").navigation()
            ActivityUtils.finishActivity(LoginActivity::class.java)
            finish()
        }
        viewModel.getRegionList()
        viewModel.areaListData.observe(this){ it ->
            it?.let {  areas->
                run {
                    // Only the first region whose areaCode is "1" becomes the default. If none
                    // matches, countryName stays empty and the button stays disabled until
                    // selectRegion sets one.
                    val data = areas.filter { area -> area.areaCode == "1" }
                    if(data.isNotEmpty()) {
                        viewBinding.formAreaEdit.setAreaCode(data[0].areaCode, "")
                        viewModel.countryName = data[0].name
                    }
                }
            }
        }
    }
    private fun initRegisterButton() {
        viewBinding.tvNext.onClick {
            // The real-name path only hands the raw field texts and countryName to the next screen
            // and does not register here.
            if (viewModel.isNeedRealName) {
                val intent = Intent(this, RegisterNextActivity::class.java)
                intent.putExtra("username", viewBinding.formAreaEdit.getText())
                intent.putExtra("password", viewBinding.formPassword.getText())
                intent.putExtra("countryName", viewModel.countryName)
                intent.putExtra("inviteCode", viewBinding.formInviteCode.getText())
                startActivity(intent)
            } else {
                registerAccount()
            }

        }
        // The label is chosen once, when this method runs from initView.
        if (viewModel.isNeedRealName) {
            viewBinding.tvNext.text = getString(com.caltenia.base.R.string.base_next)
        } else {
            viewBinding.tvNext.text = getString(com.caltenia.base.R.string.base_register_show)
        }
    }

    private fun registerAccount() {
        // The checks run in a fixed order. If picture and SMS verification are both needed, the
        // popup comes first. Its success callback clears needPictureVerify and calls this method
        // again, so the second pass opens the code screen.
        if(viewModel.needPictureVerify){
            val verifyView = VerifyPopupView(this, this) {
                viewModel.needPictureVerify = false
                registerAccount()
            }
            val popupView = XPopup.Builder(this).asCustom(verifyView)
            popupView.show()
        } else if (viewModel.needSMSCodeVerify) {
            // 前往验证码页面
            sendToVerifyCode()
        }else {
            // 调用注册 api
            viewModel.register(viewBinding.formAreaEdit.getText(), viewBinding.formPassword.getText(), viewBinding.formInviteCode.getText(), null, null, null)
        }
    }

    private fun initFormStatus() {
        viewBinding.formAreaEdit.setOnEditTextInput {
            initButtonStatus()
        }
        viewBinding.formPassword.setOnEditTextInput {
            // The tip block sees every change before the field's error state is decided from it.
            viewBinding.passwordTipView.setPasswordChange(it)
            // An empty password resets the tip block to its default state and marks the field as
            // an error, then re-evaluates the button.
            if(it.isEmpty()) {
                viewBinding.passwordTipView.setDefaultStatus()
                viewBinding.formPassword.setErrorStatus(true)
                initButtonStatus()
            } else {
                viewBinding.formPassword.setErrorStatus(viewBinding.passwordTipView.getPasswordResult())
                initButtonStatus()
            }
        }
        // Only gaining focus acts: the tip block is shown if it was gone and reset to default.
        // Losing focus leaves it as it is.
        viewBinding.formPassword.setOnEditTextFocus {
            if(it) {
                // 获取焦点时显示密码校验提示块
                if(viewBinding.passwordTipView.visibility == View.GONE) {
                    viewBinding.passwordTipView.visible()
                }
                viewBinding.passwordTipView.setDefaultStatus()
            }
        }
        viewBinding.formInviteCode.setOnEditTextInput {
            initButtonStatus()
        }
    }



    /**
     * All five checks must pass for the button to be enabled. For example, with a valid account
     * and password, a chosen region, an empty invite code that is not required and the agreement
     * unchecked, the button stays disabled.
     */
    private fun initButtonStatus() {
        val phoneResult = viewBinding.formAreaEdit.getCheckResult()
        val pwdResult = viewBinding.formPassword.getCheckResult()
        val region = viewModel.countryName.isNullOrEmpty()
        val countryResult = !region
        var inviteResult = viewBinding.formInviteCode.getCheckResult()
        // An empty invite code passes when it is not required. When it is required, the field's
        // own check result decides.
        if(viewBinding.formInviteCode.getText().isEmpty() && !viewModel.isNeedInviteCode) {
            inviteResult = true
        }
        viewBinding.tvNext.isEnabled = phoneResult && pwdResult && countryResult && inviteResult && viewModel.isAgreeRegisterProtocol
    }

    /**
     * This runs on the main thread, so it can update the views directly. It also saves the region
     * under "common_area_key" and recomputes the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectRegion(regionEvent: SelectAreaEvent) {
        viewModel.countryName = regionEvent.region.name
        viewBinding.formAreaEdit.setAreaCode(regionEvent.region.areaCode, "")
        "common_area_key".setMMKVByObject(regionEvent.region)
        initButtonStatus()
    }

    override fun isShowLine(): Boolean = false

    private fun initAgreement() {
        // Each tap flips the agreement flag, swaps the checkbox image to match, and re-evaluates
        // the button.
        viewBinding.ivAgreeTerm.onClick {
            if (viewModel.isAgreeRegisterProtocol) {
                viewModel.isAgreeRegisterProtocol = false
                viewBinding.ivAgreeTerm.setImageResource(com.caltenia.base.R.drawable.base_check_img_selector)
            } else {
                viewModel.isAgreeRegisterProtocol = true
                viewBinding.ivAgreeTerm.setImageResource(com.caltenia.base.R.drawable.ic_check_agree)
            }
            initButtonStatus()
        }
        // The text is the terms wording followed by the privacy policy name in brackets. Only the
        // appended span is clickable.
        SpanUtils.with(viewBinding.tvRegisterAgreement)
            .append(getString(com.caltenia.base.R.string.base_term))
            .append("《${getString(com.caltenia.base.R.string.base_privacy_policy)}》")
            .onSpanClick(ContextCompat.getColor(this, com.caltenia.base.R.color.base_light_blue_color)) {
                // The URL joins the stored "WEBURL" base, a fixed path segment and the H5 language
                // header.
                startBrowser("${mmkv().decodeString("WEBURL")}/19198/${KtUtils.h5LanguageHeader}")
            }.create()
    }

    private fun initInviteCode() {
        // When the code is required, the field starts visible with the up arrow and the label
        // reads as required.
        viewBinding.formInviteCode.setIsVisible(viewModel.isNeedInviteCode)
        if(viewModel.isNeedInviteCode) {
            viewBinding.tvInviteLabel.text = getString(com.caltenia.base.R.string.base_recommend_code_required)
            viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_top_gray)
        }
        viewBinding.tvInviteLabel.onClick(200) {
            // Tapping the label toggles the field's visibility. The arrow then points up while the
            // field is shown and down while it is hidden.
            viewBinding.formInviteCode.setIsVisible(!(viewBinding.formInviteCode.visibility == View.VISIBLE))
            if(viewBinding.formInviteCode.visibility == View.VISIBLE) {
                viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_top_gray)
            }else {
                viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_bottom_gray)
            }
        }
    }

    private fun sendToVerifyCode() {
        val bundle = Bundle()
        bundle.putString("username", viewBinding.formAreaEdit.getText())
        bundle.putString("password", viewBinding.formPassword.getText())
        bundle.putString("inviteCode", viewBinding.formInviteCode.getText())
        bundle.putString("country", viewModel.countryName)
        // isTel is true when the trimmed account text passes RegexUtil.checkDigit. The region goes
        // under the key "country" here, while the real-name path uses "countryName".
        bundle.putBoolean("isTel", RegexUtil.checkDigit(viewBinding.formAreaEdit.getText().trim()))
        val verifyIntent = Intent(this, VerifyCodeActivity::class.java)
        verifyIntent.putExtras(bundle)
        startActivity(verifyIntent)
    }

    override fun onDestroy() {
        // The unregister comes before super.onDestroy, so no event can reach this screen after its
        // teardown starts.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
