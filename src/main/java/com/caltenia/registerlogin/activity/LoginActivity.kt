/*
 * Runs the login screen: it sets up the account and password inputs, checks the account format,
 * and can gate login behind a slider popup or a picture-verification popup, depending on MMKV
 * flags. It then either requests a login code or calls viewModel.login. Three view-model flows,
 * collected in initObservable, finish the flow: one saves credentials and session, one opens the
 * code-entry screen, and one picks the next screen. initView must run before initData, because the
 * click paths read loginActivityObservable, which initView creates.
 */
package com.caltenia.registerlogin.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.caltenia.registerlogin.BR
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.accountShowType
import com.caltenia.base.enableAppTestSwitch
import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.loginSliderSwitch
import com.caltenia.base.saveLoginPwd
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.repeatclicked.OnClickFastListener
import com.caltenia.base.views.LanguagePopupView
import com.caltenia.base.views.TxWebViewPopupView
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.newAuth3todo.RegisterMainActivity
import com.caltenia.registerlogin.databinding.RegisterloginActivityLoginBinding
import com.caltenia.registerlogin.observable.LoginActivityObservable
import com.caltenia.registerlogin.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/register_login/LoginActivity")
class LoginActivity : BaseActivity<RegisterloginActivityLoginBinding, LoginViewModel>() {
    /**
     * Created in initView and bound to the layout; verify and login read accountContent and
     * passwordContent from here rather than from the EditTexts, and isError drives the account
     * error state.
     */
    lateinit var loginActivityObservable: LoginActivityObservable

    /**
     * Configures widgets from global flags and MMKV values; several views depend on remote image
     * URLs and switches, so their state is fixed once at creation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loginActivityObservable = LoginActivityObservable()
        viewBinding.loginObservable = loginActivityObservable
        viewBinding.iconUrl = R.drawable.base_bitmart
        viewBinding.eyeClosedUrl = R.drawable.base_eye_closed
        viewBinding.eyeOpenedUrl = R.drawable.base_eye_opened
        // Masked and visible password input types handed to the binding; isEyeClosed, flipped by
        // the eye icon, is the state the layout has to choose between them.
        viewBinding.passwordShow = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        viewBinding.noPasswordShow = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        viewBinding.ivEye.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                loginActivityObservable.isEyeClosed = !loginActivityObservable.isEyeClosed
            }
        })
        viewBinding.ivBack.onClick {
            finish()
        }
        Log.e("TAG", "initView: "+UrlHandle.BigLogoofloginUrl )
        viewBinding.ivBigLogo.loadImage(KtUtils.getShowImgUrl(501))
        // accountShowType picks the matching label and hint pair: "email or account" when true,
        // plain "account" when false.
        viewBinding.tvAccount.text = if (accountShowType) {
            getString(R.string.base_email_or_account)
        } else {
            getString(R.string.base_login_account)
        }
        val hintText: String = if (accountShowType) {
            getString(R.string.base_please_input_email_or_account)
        } else {
            getString(R.string.base_login_input_account)

        }
        viewBinding.etAccount.setHint(hintText)
        //密码为空时隐藏
        viewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads passwordContent from the observable instead of s, so the toggle only tracks
            // typing if that property is already updated when this callback fires; an empty
            // password gives GONE.
            override fun afterTextChanged(s: Editable?) {
                loginActivityObservable.visibility = if (loginActivityObservable.passwordContent.isEmpty()) View.GONE else View.VISIBLE
            }

        })
        isSowToolBar(false)
        viewBinding.ivCustomer.loadImage(KtUtils.getCustomerServiceImgUrl())
        viewBinding.ivIconShow.loadImage(KtUtils.getShowImgUrl(502))
        // TextUtils.isEmpty is true for both null and "", so a missing customer-service URL hides
        // the icon.
        viewBinding.ivCustomer.visibility = if (TextUtils.isEmpty(KtUtils.getCustomerServiceImgUrl())) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Only a stored value of exactly 1 shows the language button; 0, any other number or an
        // unset key hides it.
        viewBinding.ivLanguage.visibility = if (getMMKVByInt("appLoginDisplayLanguageButton") == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.ivCustomer.onClick {
            lifecycleScope.launch {
                online(false)
            }
        }
        viewBinding.ivLanguage.onClick {
            val title = getString(R.string.wallet_language_title)
            val languagePopupView = LanguagePopupView(this, title)
            val builder = XPopup.Builder(this)
            builder.asCustom(languagePopupView).show()
        }
        // When the switch is off, tvTry keeps its layout text and gets no click handler.
        if (enableAppTestSwitch) {//是否 开启试用账户
            viewBinding.tvTry.text = SpanUtils()
                .append(" " + getString(R.string.base_or) + " ")
                .setForegroundColor(resources.getColor(R.color.base_8F90A9))
                .append(getString(R.string.base_try))
                .setForegroundColor(resources.getColor(R.color.base_light_blue_color))
                .create()
            viewBinding.tvTry.onClick {
                lifecycleScope.launchWhenCreated {
                    viewModel.loginTry()
                }
            }
        }
        // Any edit to the account clears the error flag set by failed validation on the login
        // button; other property changes leave it as is.
        loginActivityObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == BR.accountContent)
                    loginActivityObservable.isError = false
            }
        })
        // Posts FragmentSelect(0) after a 500 ms delay; the post is tied to lifecycleScope, so it
        // is dropped if the activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            EventBus.getDefault().post(FragmentSelect(0))
        }

        // Seeded from saveLoginPwd; each toggle writes 1 or 0 back. The loginBean collector checks
        // isChecked to decide whether to store the password.
        viewBinding.cbPwd.isChecked = saveLoginPwd
        viewBinding.cbPwd.setOnCheckedChangeListener { _, isChecked ->
            mmkv().encode("saveLoginPwd", if (isChecked) 1 else 0)
        }

    }

    override fun isShowLine(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.tvGoToRegister.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                val intent = Intent(this@LoginActivity, RegisterMainActivity::class.java)
                startActivity(intent)
            }
        })
        viewBinding.btLogin.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                val account = viewBinding.etAccount.text.toString()
                // Accepts an email, or a value checkDigit accepts with length 4 to 19. For
                // example, "12345" passes, "123" fails at length 3, and a 20-digit string fails.
                // The plain or/and operators evaluate every part.
                val isEligibleAccount = RegexUtils.isEmail(account) or
                        (RegexUtil.checkDigit(account) and
                                (account.length > 3) and (account.length < 20))
                // An invalid account sets isError and stops here; no popup or request is made.
                if (!isEligibleAccount) {
                    loginActivityObservable.isError = true
                    return
                }
                // With the slider on, login runs only from the popup's callback; otherwise it runs
                // at once.
                if (loginSliderSwitch) {//判断是不是开启了滑动验证
                    val txWebViewPopupView = TxWebViewPopupView(this@LoginActivity) {
                        login(account)
                    }
                    val builder = XPopup.Builder(this@LoginActivity)
                    builder.asCustom(txWebViewPopupView).show()
                } else {
                    login(account)

                }
            }
        })
        viewBinding.tvForgotPassword.setOnClickListener {
            ActivityUtils.startActivity(ForgetPwdActivity::class.java)
        }
    }

    /**
     * Callback target of the picture-verification popup; repeats the code-or-login choice from
     * login's non-popup branch.
     */
    private fun verify(account: String) {
        if (mmkv().decodeInt("appLoginCodeStatus") == 1) {//登录是否需要验证码 1开启
            val map: MutableMap<String, String> = LinkedHashMap()
            map["username"] = account
            lifecycleScope.launch {
                viewModel.sendTelCode(map)
            }
        } else {
            lifecycleScope.launchWhenCreated {
                // Shadows the parameter. The login request uses the observable's account, while
                // only the code request uses the account that was validated.
                val account = loginActivityObservable.accountContent
                val password = loginActivityObservable.passwordContent
                viewModel.login(account, password)
            }
        }
    }

    /**
     * Entry point after account validation and any slider step. It chooses between the picture
     * popup, a code request and a direct login.
     */
    fun login(account: String) {
        // Flag value 1 defers everything to verify, so the code-or-login decision waits until the
        // popup callback fires.
        if (mmkv().decodeInt("appWhenLoginUsePicVerity") == 1) {
            XPopup.Builder(this@LoginActivity)
                .asCustom(VerifyPopupView(this@LoginActivity, this@LoginActivity) {
                    verify(account)
                })
                .show()
        } else {
            // Same branch as verify: a code status of 1 sends only the username to sendTelCode,
            // and statusBeanFlow then opens the code screen.
            if (mmkv().decodeInt("appLoginCodeStatus") == 1) {//登录是否需要验证码 1开启
                val map: MutableMap<String, String> = LinkedHashMap()
                map["username"] = account
                lifecycleScope.launch {
                    viewModel.sendTelCode(map)
                }
            } else {
                // launchWhenCreated suspends the block while the lifecycle is below CREATED.
                lifecycleScope.launchWhenCreated {
                    val account = loginActivityObservable.accountContent
                    val password = loginActivityObservable.passwordContent
                    viewModel.login(account, password)
                }
            }
        }

    }

    /**
     * Collects three flows for the activity's lifetime; each one is the continuation of a request
     * started by the click handlers.
     */
    override fun initObservable() {
        super.initObservable()
        lifecycleScope.launchWhenCreated {
            // For each login result, this saves the typed account, and the password only while
            // cbPwd is checked. It persists the bean, reconnects the socket and then fetches info
            // in a separate coroutine, so the collector is free for the next emission.
            viewModel.loginBeanStateFlow.collect{
                mmkv().encode("loginName", viewBinding.etAccount.text.toString())
                if (viewBinding.cbPwd.isChecked)
                    mmkv().encode("loginPwd", viewBinding.etPassword.text.toString())
                loginBeanSaveToLocal(it)
                WebSocketManager.reconnet(this)
                lifecycleScope.launch {
                    viewModel.getInfo()
                }
            }

        }
        lifecycleScope.launch {
            // Each emission opens VerifyCodeActivity with the raw EditText values; isTel is true
            // when checkDigit accepts the account, and isLogin marks it as a login rather than a
            // registration.
            viewModel.statusBeanFlow.collect{
                val loginBundle = Bundle()
                loginBundle.putString("username",  viewBinding.etAccount.text.toString())
                loginBundle.putString("password",  viewBinding.etPassword.text.toString())
                loginBundle.putBoolean("isTel",  RegexUtil.checkDigit( viewBinding.etAccount.text.toString()))
                loginBundle.putBoolean("isLogin", true)
                val intent = Intent(this@LoginActivity, VerifyCodeActivity::class.java)
                intent.putExtras(loginBundle)

                startActivity(intent)
            }

        }
        lifecycleScope.launch {
            // GA bound and enabled leads to the GA check screen with the bean. If neither the
            // withdraw nor the recharge flag is 1, it goes straight to main. Otherwise
            // resetFundPwd 2 opens the fund-password screen without finishing, so back returns
            // here; any other value goes to main. Example: withdrawUsePwd 1 with resetFundPwd 2
            // gives the fund-password screen.
            viewModel.resetBeanFlow.collect{
                WebSocketManager.reconnet(this)
                if (it.isBindGoogleKey==1 && it.enableGoogleAuth == 1){
                        ARouter.getInstance().build("/register_login/LoginCheckGaActivity").withSerializable("data", it).navigation()
                    finish()

                } else{
                    if (mmkv().decodeInt("withdrawUsePwd") != 1&&mmkv().decodeInt(
                            "rechargeUsePwd") != 1) {
                        ARouter.getInstance().build("/app_main/MainActivity").navigation()
                        finish()
                        // Returns from this emission only; collection continues.
                        return@collect
                    }
                    if (it.resetFundPwd == 2) {
                        ARouter.getInstance().build("/home/SetFundPwdActivity")
                            .withBoolean("boolean_key1", true).navigation()
                    } else {
                        ARouter.getInstance().build("/app_main/MainActivity").navigation()
                        finish()
                    }
                }

            }
        }
    }

}
