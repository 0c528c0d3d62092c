/*
 * Shows the account and password login screen, then sends the user onward according to which
 * result the view model publishes. initView wires the header, the images, the login and
 * forgot-password actions and the bottom register and try label. initData subscribes to four
 * LiveData results from LoginV2ViewModel and re-checks the login button whenever either field
 * changes. loginByAccount is the single submit path. It first shows a picture-verify popup while
 * the view model's needPictureVerify flag is set, then either requests an SMS code or submits the
 * typed credentials. A success result opens the main screen, a Google-verify result opens a check
 * screen, and an SMS-code result opens VerifyCodeActivity carrying the typed account and password.
 */
package com.caltenia.registerlogin.activity.newAuth2version

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.accountShowType
import com.caltenia.base.enableAppTestSwitch
import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.loginSliderSwitch
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.onSpanClick
import com.caltenia.base.util.checkTxVerify
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.getMMKVByString
import com.caltenia.base.views.LanguagePopupView
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.ForgetPwdActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.LoginV2ViewModel
import com.caltenia.registerlogin.activity.newAuth3todo.LoginMainActivity
import com.caltenia.registerlogin.activity.newAuth3todo.RegisterMainActivity
import com.caltenia.registerlogin.databinding.ActivityLoginV2Binding
import com.caltenia.base.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginV2Activity : BaseActivity<ActivityLoginV2Binding, LoginV2ViewModel>() {
    override fun isShowLine(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        /**这里设置不显示title，使用自定义的view*/
        isSowToolBar(false)
        // Back opens LoginMainActivity rather than finishing, and this activity is not finished
        // here.
        viewBinding.ivHeaderBack.onClick {
            //返回
            ActivityUtils.startActivity(LoginMainActivity::class.java)
        }
        viewBinding.ivLoginLogo.loadImage(KtUtils.getShowImgUrl(502))
        viewBinding.ivLoginBanner.loadImage(KtUtils.getShowImgUrl(501))
        initLangButton()
        initCustomerButton()
        initBottomLabel()
        viewBinding.tvForgetPassword.onClick {
            //忘记密码
            ActivityUtils.startActivity(ForgetPwdActivity::class.java)
        }
        // The login call runs only inside checkTxVerify's callback, which is given
        // loginSliderSwitch.
        viewBinding.tvLogin.onClick {
            checkTxVerify(loginSliderSwitch) {
                loginByAccount()
            }
        }
        /**账号显示如果允许邮箱账户登录*/
        viewBinding.formAccount.setHint(if (accountShowType) "\u200e${getString(R.string.base_please_input_email_or_account)}" else "\u200e${getString(R.string.base_login_input_account)}")
//设置欢迎语
        viewBinding.tvWelcomeTitle.text =
            getString(R.string.pages_Welcometo) + " " + getMMKVByString("appActingName")

        /**不是返回当前页时，延迟后切换到第一个fragment*/
        if (intent.getBooleanExtra("isReturnCur", false).not()) {
            // Launched in lifecycleScope, so if the activity is destroyed within the 500 ms delay
            // the FragmentSelect(0) post is cancelled and never sent.
            lifecycleScope.launch {
                delay(500L)
                EventBus.getDefault().post(FragmentSelect(0))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The WebSocket reconnect is started on this activity's lifecycleScope just before
        // finish() is called.
        viewModel.loginSuccessData.observe(this) {
            //进入主页面，开启socket连接
            WebSocketManager.reconnet(this@LoginV2Activity.lifecycleScope)
            ARouter.getInstance()
                .build("/app_main/MainActivity")
                .navigation()
            finish()
        }

        // The observed value is passed on as the serializable "data" extra, and this screen then
        // finishes.
        viewModel.googleVerifyData.observe(this) {
            ARouter.getInstance()
                .build("/register_login/LoginCheckGaActivity")
                .withSerializable("data", it)
                .navigation()
            finish()
        }

        // Unlike the success and Google-verify branches, this one does not call finish(), so the
        // login screen stays below SetFundPwdActivity.
        viewModel.fundPasswordSettingData.observe(this) {
            //验证成功，进入设置资金密码
            ARouter
                .getInstance()
                .build("/home/SetFundPwdActivity")
                .withBoolean("boolean_key1", true)
                .navigation()
        }

        viewModel.sendSMSCodeData.observe(this) {
            sendToVerifyCodeActivity()
        }
        // Both field listeners call the same check, so the login button is enabled only while both
        // fields report checkResult as true.
        viewBinding.formAccount.setOnEditTextInput {
            initButtonStatus()
        }
        viewBinding.formPassword.setOnEditTextInput {
            initButtonStatus()
        }
    }

    fun loginByAccount() {
        // The popup callback clears the flag before calling loginByAccount again, so the retry
        // skips the popup and continues to the SMS or password branch instead of reopening it.
        if (viewModel.needPictureVerify) {
            XPopup.Builder(this).asCustom(VerifyPopupView(this, this) {
                viewModel.needPictureVerify = false
                loginByAccount()
            }).show()
            return
        }
        if (viewModel.needSMSCodeVerify) {
            // Only the account text is sent here; the password reaches VerifyCodeActivity later
            // through the intent extras built in sendToVerifyCodeActivity.
            viewModel.sendTelCode(viewBinding.formAccount.text)
        } else {
            viewModel.loginByAccount(viewBinding.formAccount.text, viewBinding.formPassword.text)
        }
    }

    private fun initButtonStatus() {
        viewBinding.tvLogin.isEnabled = viewBinding.formAccount.checkResult && viewBinding.formPassword.checkResult
    }

    private fun initBottomLabel() {
        val spanUtils = SpanUtils.with(viewBinding.tvLoginBottom)
            .append(getString(R.string.pages_loginRegiters16))
            .append(" " + getString(R.string.base_register))
            .onSpanClick(
                ContextCompat.getColor(this, R.color.base_light_blue_color)
            ) {
                //跳注册页面
                ActivityUtils.startActivity(RegisterMainActivity::class.java)
            }
        // The "or try" span is appended only when enableAppTestSwitch is true; otherwise the label
        // ends after the register link.
        if (enableAppTestSwitch) {
            spanUtils.append(" " + getString(R.string.base_or) + " ")
                .append(getString(R.string.base_try))
                .onSpanClick(
                    ContextCompat.getColor(this, R.color.base_light_blue_color)
                ) {
                    //试玩登陆逻辑
                    viewModel.loginByTryAccount()
                }
        }
        // The spans appended above reach tvLoginBottom only when create() is called, so it must
        // come after every append.
        spanUtils.create()
    }

    private fun sendToVerifyCodeActivity() {
        Intent(this, VerifyCodeActivity::class.java).apply {
            // "isTel" holds whatever RegexUtil.checkDigit returns for the account text, and
            // "isLogin" is always true from this screen.
            putExtras(
                bundleOf(
                    "username" to viewBinding.formAccount.text,
                    "password" to viewBinding.formPassword.text,
                    "isTel" to RegexUtil.checkDigit(viewBinding.formAccount.text),
                    "isLogin" to true,
                )
            )
        }.let {
            startActivity(it)
        }
    }


    private fun initCustomerButton() {
        viewBinding.ivCustomer.loadImage(KtUtils.getCustomerServiceImgUrl())
        // loadImage is called even when the URL is empty; in that case the view is simply hidden.
        viewBinding.ivCustomer.isVisible = !TextUtils.isEmpty(KtUtils.getCustomerServiceImgUrl())
        viewBinding.ivCustomer.onClick {
            lifecycleScope.launch {
                //点击客服跳转客服链接
                online(false)
            }
        }
    }

    /**
     * 语言切换
     */
    private fun initLangButton() {
        // The language button is shown only when the stored int is exactly 1; any other value
        // hides it.
        viewBinding.ivLanguage.isVisible = getMMKVByInt("appLoginDisplayLanguageButton") == 1
        viewBinding.ivLanguage.onClick {
            XPopup.Builder(this).asCustom(LanguagePopupView(this, getString(R.string.wallet_language_title))).show()
        }
    }
}
