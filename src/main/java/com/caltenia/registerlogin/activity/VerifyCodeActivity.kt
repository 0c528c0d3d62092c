/*
 * Drives the verification-code step shared by login and registration, using the extras the
 * previous screen put in the intent. initView reads those extras, sets up the screen, requests a
 * code for registration and starts the resend countdown. The next button sends either a login or a
 * register call through VerifyCodeViewModel, depending on the mode. initObservable collects the
 * view model's flows and moves on to the main screen or the fund-password screen. The tag field is
 * set in initView and read by both the click handlers and the collectors.
 */
package com.caltenia.registerlogin.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.enableRegPageDisplayText
import com.caltenia.base.enableRegisterNeedUserInfo
import com.caltenia.base.eventbusBean.ClosedRegisterBean
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.loginBeanSaveToLocal
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.base.util.repeatclicked.OnClickFastListener
import com.caltenia.registerlogin.databinding.RegisterloginActivityVerifyCodeBinding
import com.caltenia.registerlogin.observable.VerifyActivityObservable
import com.caltenia.registerlogin.viewmodel.VerifyCodeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VerifyCodeActivity :
    BaseActivity<RegisterloginActivityVerifyCodeBinding, VerifyCodeViewModel>() {

    /**
     * Holds the intent extras so the click handlers and the login collector can read username and
     * password again later; it stays null if the activity was started without extras.
     */
    private var bundle: Bundle? = null
    /**
     * Mode switch: 0 means the login flow and 1 means registration, taken from the isLogin extra;
     * both when blocks branch on it.
     */
    var tag = 0
    var isTel = false
    var country: String? = null
    /**
     * Request fields for sending a code, filled once in initView and reused unchanged by every
     * resend click.
     */
    private val params: MutableMap<String, String> = mutableMapOf()

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.model = VerifyActivityObservable()
        bundle = this.intent.extras
        bundle?.apply {
            country = this.getString("country")
            if (this.getBoolean("isLogin")) {
                tag = 0
                viewBinding.btNext.text = getString(R.string.base_login)
            } else {
                viewBinding.btNext.text = getString(R.string.base_register)
                tag = 1
            }
            isTel = this.getBoolean("isTel")
            // The title and the masking of the username below both depend on whether the account
            // is a phone number or an email.
            setMyTitle(if (isTel) resources.getString(R.string.wallet_verified_email_title) else resources.getString(R.string.base_change_verify_way2))
            val telMobile =
                if (isTel) RegexUtil.phoneNoHide(this.getString("username")) else RegexUtil.emailNoHide(
                    this@VerifyCodeActivity, this.getString("username")
                )
            // Shows the masked account together with how long the code stays valid, read from the
            // stored codeExpireTime value.
            viewBinding.tvTelVerifyShow.text = getString(
                R.string.base_verify_tel_show, telMobile,
                mmkv().decodeInt("codeExpireTime").toString()
            )

            lifecycleScope.launchWhenCreated {
                this@apply.getString("username")?.let { params.put("username", it) }
                this@apply.getString("country")?.let { params.put("country", it) }
                this@apply.getString("inviteCode")?.let { params.put("inviteCode", it) }
                // Only registration requests a code when the screen opens; in login mode no
                // request is made here, so a code comes only from a resend click.
                if (tag != 0) viewModel.sendTelCode(params, tag)
            }

        }
        // The countdown starts at once in both modes, so the resend button begins disabled.
        initCountDown()

        // The countdown disables this view until it finishes, so a click arrives only after the
        // timer has run out; each click sends a new request and restarts the timer.
        viewBinding.tvCountdown.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                lifecycleScope.launchWhenCreated {
                    viewModel.sendTelCode(params, tag)
                }
                initCountDown()
            }
        })

        viewBinding.btNext.setOnClickListener(object : OnClickFastListener() {
            override fun onFastClick(v: View) {
                when (tag) {
                    0 -> {
                        lifecycleScope.launchWhenCreated {
                            // The username and password extras must be present in login mode,
                            // because the non-null assertions throw if either is missing.
                            viewModel.login(
                                bundle?.getString("username")!!,
                                bundle?.getString("password")!!,
                                viewBinding.etVerifyCode.text.toString()
                            )
                        }
                    }
                    1 -> {
                        lifecycleScope.launchWhenCreated {
                            val map: MutableMap<String, String> = mutableMapOf()
                            bundle?.getString("username")?.let { map.put("username", it) }
                            bundle?.getString("password")?.let { map.put("password", it) }
                            bundle?.getString("country")?.let { map.put("country", it) }
                            // The langName extra is sent under the request key citizen.
                            bundle?.getString("langName")?.let { map.put("citizen", it) }
                            map.put("code", viewBinding.etVerifyCode.text.toString())
                            bundle?.getString("inviteCode")?.let { map.put("inviteCode", it) }
                            // The real-name fields go into the request only when the
                            // enableRegisterNeedUserInfo flag is on, even if the extras contain
                            // them.
                            if (enableRegisterNeedUserInfo) {
                                bundle?.getString("idCard")?.let { map.put("realId", it) }
                                bundle?.getString("realName")?.let { map.put("realName", it) }
                            }
                            viewModel.register(map)
                        }
                    }
                }

            }
        })
        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online(false)
            }
        }
        viewBinding.tvTips.visibility = if (enableRegPageDisplayText) View.VISIBLE else View.GONE
    }

    private fun initCountDown() {
        lifecycleScope.launchWhenCreated {
            // The stored value is in minutes and is turned into seconds; for example, 2 gives
            // countTime 120, so the label runs from 119 down to 0 and then resets to the resend
            // text. A stored value of 0 makes the range empty, so the button is enabled again at
            // once.
            val countTime = mmkv().decodeInt("codeRequestAgainTime") * 60
            // Emits the remaining seconds once per second until the resend button is available again
            flow {
                for (i in 1..countTime) {
                    delay(1000)
                    emit(i)
                }
            }.map {
                countTime - it
            }.onStart {
                viewBinding.tvCountdown.isEnabled = false
            }.onCompletion {
                viewBinding.tvCountdown.isEnabled = true
                viewBinding.tvCountdown.text =
                    getString(R.string.base_send_verify_code_again)
            }.onEach {
                viewBinding.tvCountdown.text =
                    "$it" + resources.getString(R.string.base_second)
            }.collect {}
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObservable() {
        super.initObservable()
        lifecycleScope.launchWhenCreated {
            // Each successful login or registration stores the credentials and the login bean,
            // then posts ClosedRegisterBean so that other screens can close before navigation.
            viewModel.loginBeanStateFlow.collect {
                mmkv().encode("loginName", bundle?.getString("username"))
                mmkv().encode("loginPwd", bundle?.getString("password"))
                loginBeanSaveToLocal(it)
                EventBus.getDefault().post(ClosedRegisterBean(true))
                when (tag) {
                    0 -> {
                        // A login goes straight to the main screen only if neither withdrawals nor
                        // recharges are set to use a password (a stored value of 1). Otherwise it
                        // calls getInfo, and this branch neither navigates nor finishes.
                        if (mmkv().decodeInt("withdrawUsePwd") != 1 && mmkv().decodeInt(
                                "rechargeUsePwd"
                            ) != 1
                        ) {
                            ARouter.getInstance().build("/app_main/MainActivity").navigation()
                            ActivityUtils.finishActivity(LoginActivity::class.java)
                            finish()
                        } else {
                            lifecycleScope.launch {
                                viewModel.getInfo()
                            }
                        }
                    }
                    1 -> {
                        ARouter.getInstance().build("/app_main/MainActivity").navigation()
                        ActivityUtils.finishActivity(LoginActivity::class.java)
                        finish()
                    }
                }

            }
        }
        lifecycleScope.launch {
            // When resetFundPwd is 2, the fund-password setup screen opens with boolean_key1 set
            // and this activity stays open. Any other value goes to the main screen and closes
            // both LoginActivity and this activity.
            viewModel.resetBeanFlow.collect {
                LogUtils.e("aaaaaaaa")
                if (it.resetFundPwd == 2) {
                    ARouter.getInstance().build("/home/SetFundPwdActivity")
                        .withBoolean("boolean_key1", true).navigation()
                } else {
                    ARouter.getInstance().build("/app_main/MainActivity").navigation()
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    finish()
                }
            }
        }
    }
}
