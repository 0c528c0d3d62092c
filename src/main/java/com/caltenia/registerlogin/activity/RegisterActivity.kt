/*
 * Runs the registration screen. initView binds a RegisterActivityObservable state holder to the
 * layout and wires listeners for password visibility, the invite-code requirement, terms
 * acceptance and the real-name fields. initData requests the region list and, on each register
 * tap, validates the account and passwords before calling verify. initObservable builds the region
 * picker whenever regions arrive. verify either hands the form to VerifyCodeActivity or registers
 * directly, depending on a stored flag. Each login result saves the credentials, reconnects the
 * websocket, opens the main screen, and posts ClosedRegisterBean so that closed finishes this
 * activity.
 */
package com.caltenia.registerlogin.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BR
import com.drake.brv.utils.BRV
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.accountShowType
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.enableRegisterNeedUserInfo
import com.caltenia.base.eventbusBean.ClosedRegisterBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.repeatclicked.OnClickFastListener
import com.caltenia.base.util.startBrowser
import com.caltenia.base.util.visible
import com.caltenia.base.views.RegionPopupView
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.databinding.RegisterloginActivityRegisterBinding
import com.caltenia.registerlogin.observable.RegisterActivityObservable
import com.caltenia.registerlogin.viewmodel.RegisterViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:    注册
 */
class RegisterActivity : BaseActivity<RegisterloginActivityRegisterBinding, RegisterViewModel>() {

    /**
     * Set only by the region picker callback and null until the user picks a region; the
     * verification-code path in verify does nothing with the form while it is null.
     */
    var regionBean: RegionBean? = null
    /**
     * Created at the start of initView, before any listener that reads or writes it is attached.
     */
    lateinit var registerActivityObservable: RegisterActivityObservable
    /**
     * Assigned in initObservable on each regionBeanStateFlow emission, so it is replaced whenever
     * a new region list arrives.
     */
    lateinit var regionPopupView: RegionPopupView

    private var isNeedReal = false



    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_register_show)
        // Registration is needed for closed to receive ClosedRegisterBean; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        BRV.modelId = BR.m
        registerActivityObservable = RegisterActivityObservable()
        viewBinding.apply {
            registerObservable = registerActivityObservable
            eyeClosedUrl = R.drawable.base_eye_closed
            eyeOpenedUrl = R.drawable.base_eye_opened
            // Two input types handed to the layout: masked password text and visible password
            // text, chosen against the eye-toggle flags.
            passwordShow = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            noPasswordShow = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            selectedTerm = R.drawable.check_yes
            unSelectedTerm = R.drawable.check_no
            etAccount.setOnClickListener(object : OnClickFastListener() {
                override fun onFastClick(v: View) {
                    // The account field acts as the region selector, so tapping it opens the
                    // picker instead of editing text.
                    XPopup.Builder(this@RegisterActivity).asCustom(regionPopupView).show()
                }
            })
        }
        // 显示返回箭头
        isShowBack(true)

        val tvMsg: String
        val tvHint: String
        // accountShowType only chooses the label and hint wording; validation in initData is the
        // same either way.
        if (accountShowType) {
            tvMsg = getString(R.string.base_email_or_account)
            tvHint = getString(R.string.base_please_input_email_or_account)
        } else {
            tvMsg = getString(R.string.base_login_account)
            tvHint = getString(R.string.base_login_input_account)
        }
        viewBinding.tvEmail.text = tvMsg
        // Copies the global real-name flag into the observable so layout bindings can read it.
        registerActivityObservable.isNeedReal = enableRegisterNeedUserInfo
        viewBinding.etEmail.hint = tvHint

        // 密码变化监听
        viewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Visibility follows the observable's password value rather than s: an empty
                // password gives GONE, anything else gives VISIBLE.
                registerActivityObservable.visibilityRegister =
                    if (registerActivityObservable.passwordContentRegister.isEmpty()) View.GONE else View.VISIBLE
            }
        })
        // 密码显示隐藏
        viewBinding.ivEye.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                registerActivityObservable.isEyeClosedRegister = !registerActivityObservable.isEyeClosedRegister
            }
        })
        // 确认密码变化监听
        RxTextView.textChanges(viewBinding.etConfirmPassword).subscribe {
            registerActivityObservable.visibilityConfirmRegister =
                if (registerActivityObservable.passwordConfirmContentRegister.isEmpty()) View.GONE else View.VISIBLE
        }
        // 邀请码变化监听
        RxTextView.textChanges(viewBinding.etRecommendCode).subscribe {
            // Required only when the field is empty and the stored appInviteCodeEnable is 1; for
            // example, typing "A1" clears the requirement.
            registerActivityObservable.accountRecommendCodeRequired =
                TextUtils.isEmpty(it.toString()) && mmkv().decodeInt("appInviteCodeEnable") == 1
        }

        // 密码显示隐藏
        viewBinding.ivEyeConfirm.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                registerActivityObservable.isEyeClosedConfirmRegister = !registerActivityObservable.isEyeClosedConfirmRegister
            }
        })
        // 是否有邀请码
        if (mmkv().decodeInt("appInviteCodeEnable") == 1) {
            registerActivityObservable.isShowRecommendCode = true
            viewBinding.tvRecommendCode.text = getString(R.string.base_recommend_code_required)
        }
        viewBinding.tvRecommendCode.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                // The label toggles the field's visibility regardless of whether the code is
                // required.
                registerActivityObservable.isShowRecommendCode = !registerActivityObservable.isShowRecommendCode
            }
        })
        // 是否同意条款
        viewBinding.ivAgreeTerm.isSelected = false
        viewBinding.ivAgreeTerm.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                // The view's selected state and the observable flag are flipped in the same step.
                viewBinding.ivAgreeTerm.isSelected = !viewBinding.ivAgreeTerm.isSelected
                registerActivityObservable.isSelectedTermRegister = !registerActivityObservable.isSelectedTermRegister
            }
        })
        // 实名的VISIBILITY
        if (enableRegisterNeedUserInfo) {
            viewBinding.groupRealName.visible()
        } else {
            viewBinding.groupRealName.gone()
        }
        initTerm()
    }

    private fun initTerm() {
        viewBinding.tvTerm.setText(
            SpanUtils()
                .append(getString(R.string.base_term))
                .append(" ${getString(R.string.base_privacy_policy)}")
                .setForegroundColor(resources.getColor(R.color.base_term_2))
                .setClickSpan(resources.getColor(R.color.base_term_2), false) {
                    // The link target is the stored WEBURL, a fixed path segment and the current
                    // H5 language header.
                    startBrowser(mmkv().decodeString("WEBURL") + "/19198/" + KtUtils.h5LanguageHeader)
                }.create()
        )
        // Without LinkMovementMethod, the click span in the text would not receive taps.
        viewBinding.tvTerm.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launchWhenCreated {
            // The list is requested once when the activity is created; its result reaches
            // initObservable through regionBeanStateFlow.
            viewModel.getRegionList()
        }

        viewBinding.btRegister.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                lifecycleScope.launchWhenCreated {
                    // A non-email account must pass checkDigit and be 4 to 19 characters after
                    // trimming; for example, "123" is rejected (length 3) and tvError is shown.
                    if (RegexUtil.checkEmail(registerActivityObservable.contentEmailRegister.trim()).not()) {
                        if (!RegexUtil.checkDigit(registerActivityObservable.contentEmailRegister.trim())
                            || registerActivityObservable.contentEmailRegister.trim().length <= 3 || registerActivityObservable.contentEmailRegister.trim().length >= 20
                        ) {
                            viewBinding.tvError.visible()
                            return@launchWhenCreated
                        }

                    }
                    // Both passwords are trimmed before comparing, so "abc " matches "abc".
                    if (!TextUtils.equals(
                            registerActivityObservable.passwordContentRegister.trim(),
                            registerActivityObservable.passwordConfirmContentRegister.trim()
                        )
                    ) {
                        ToastUtils.showShort(R.string.base_pwd_difficult)
                        return@launchWhenCreated
                    }
                    // When appWhenRegisterUsePicVerity is 1, verify runs only from the
                    // image-verification popup's callback.
                    if (mmkv().decodeInt("appWhenRegisterUsePicVerity") == 1) {
                        XPopup.Builder(this@RegisterActivity).asCustom(VerifyPopupView(this@RegisterActivity, this@RegisterActivity) {
                            verify()
                        }).show()
                    } else {
                        verify()
                    }

                }
            }
        })
        lifecycleScope.launchWhenCreated {
            // Each emitted login result is treated as a successful registration and triggers the
            // whole sequence below.
            viewModel.loginBeanStateFlow.collect {
                // The trimmed account and password are stored under loginName and loginPwd.
                mmkv().encode("loginName", registerActivityObservable.contentEmailRegister.trim())
                mmkv().encode("loginPwd", registerActivityObservable.passwordContentRegister.trim())
                loginBeanSaveToLocal(it)
                WebSocketManager.reconnet(this@launchWhenCreated)
                // closed receives this event and finishes the activity; any other subscribers to
                // the event also receive it.
                EventBus.getDefault().post(ClosedRegisterBean(true))
                ARouter.getInstance().build("/app_main/MainActivity").navigation()
                // LoginActivity is finished too, so going back from the main screen does not
                // return to login.
                ActivityUtils.finishActivity(LoginActivity::class.java)
            }
        }
    }

    fun verify() {
        // A status of 1 selects the verification-code path, and any other value registers
        // directly.
        if (mmkv().decodeInt("appRegisterCodeStatus") == 1) {
            regionBean?.let {
                val bundle = Bundle()
                bundle.putString(username, registerActivityObservable.contentEmailRegister.trim())
                bundle.putString(password, registerActivityObservable.passwordContentRegister.trim())
                bundle.putString(inviteCode, registerActivityObservable.accountRecommendCode.trim())
                bundle.putString(country, it.name)
                // isTel records whether the account passed the digit check, letting
                // VerifyCodeActivity tell a phone number from an email.
                bundle.putBoolean(isTel, RegexUtil.checkDigit(registerActivityObservable.contentEmailRegister.trim()))
                if (enableRegisterNeedUserInfo) {
                    bundle.putString(idCard, registerActivityObservable.etIdCard.trim())
                    bundle.putString(realName, registerActivityObservable.etNameContent.trim())
                }

                val intent = Intent(this@RegisterActivity, VerifyCodeActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)

            }
            // With no region chosen, the picker is shown instead; if regions have not loaded yet,
            // the tap does nothing.
            if (regionBean == null && ::regionPopupView.isInitialized) {
                XPopup.Builder(this@RegisterActivity).asCustom(regionPopupView).show()
            }

        } else {
            lifecycleScope.launchWhenCreated {
                val map = mutableMapOf<String, String>()
                map["username"] = registerActivityObservable.contentEmailRegister.trim()
                map["password"] = registerActivityObservable.passwordContentRegister.trim()
                map["inviteCode"] = registerActivityObservable.accountRecommendCode.trim()
                // On the direct path, country falls back to an empty string when no region was
                // picked.
                map["country"] = regionBean?.name ?: ""
                if (enableRegisterNeedUserInfo) {
                    // Unlike the Bundle path, the real-name values are sent here without trimming.
                    map["realId"] = registerActivityObservable.etIdCard
                    map["realName"] = registerActivityObservable.etNameContent
                }
                // map - "password" builds a copy without that key, so the logged JSON omits the
                // password.
                Log.e("TAG", "onFastClick: " + GsonUtils.toJson(map - "password"))
                viewModel.register(map)
            }
        }
    }

    override fun initObservable() {
        lifecycleScope.launchWhenCreated {
            viewModel.regionBeanStateFlow.collect {
                // The popup is rebuilt with each new region list; the last argument is passed as
                // true.
                regionPopupView = RegionPopupView(this@RegisterActivity, it, true,
                    object : RegionPopupView.PopupCallBack {
                        override fun callback(it: RegionBean) {
                            // The selection is applied only after the dismiss animation completes.
                            regionPopupView.dismissWith {
                                regionBean = it
                                // The field shows the language name and dialing code, for example
                                // "Name  (+44)".
                                viewBinding.etAccount.setText("${it.langName}  (+${it.areaCode})")
                                viewBinding.ivIcon.visibility = View.VISIBLE
                                // The logo path is appended to UrlHandle.pictureUrl to form the
                                // image URL.
                                GlideUtil.load(viewBinding.ivIcon, UrlHandle.pictureUrl + it.logo)
                            }
                        }
                    })
            }
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closed(bean: ClosedRegisterBean) {
        if (bean.isClosed) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }
    companion object {

        /**
         * These constants are the Bundle keys verify uses for VerifyCodeActivity; langName is not
         * used in this class.
         */
        const val inviteCode = "inviteCode"
        const val username = "username"
        const val password = "password"
        const val country = "country"
        const val isTel = "isTel"
        const val idCard = "idCard"
        const val realName = "realName"
        const val langName = "langName"
    }
}
