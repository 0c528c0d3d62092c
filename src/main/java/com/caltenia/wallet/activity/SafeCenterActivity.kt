/*
 * Shows the account security screen and keeps it in step with the settings the view model
 * publishes, with entries for email, phone, withdraw address, login password, Google authenticator
 * and fund password. Each time the screen reaches RESUMED, initData asks the view model to reload
 * and collects settingInfoBeanFlow. Each emission is stored in settingInfoBean and redrawn into
 * the rows. The click handlers set up in initView read that shared field to choose between a bind
 * screen and a change-binding popup.
 */
package com.caltenia.wallet.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.showFundPwd
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setAllOnClickListener
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.base.views.ChangeBindPopView
import com.caltenia.wallet.databinding.ActivitySafeCenterBinding
import com.caltenia.wallet.viewmodel.PerSonAlSettingViewModel
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers this screen with ARouter so it can be opened by this path string as well as by class.
 */
@Route(path = "/wallet/safeCenterPath")
class SafeCenterActivity :
    BaseActivity<ActivitySafeCenterBinding, PerSonAlSettingViewModel>() {

    /**
     * Reassigned with a fresh popup on every call to showChangeBindPop. It is never read before
     * the first call.
     */
    private lateinit var changeBindPop: ChangeBindPopView
    /**
     * Holds the latest flow emission and stays null until the first one arrives. Click handlers
     * that run before then treat every item as unbound: the bind-status checks compare null with
     * 1, which is false.
     */
    var settingInfoBean: SettingInfoBean? = null


    override fun isShowLine(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.pages_leftsetting02))
        // An email that is already bound opens the change-binding popup with the current address.
        // Any other state, including a missing bean, opens the bind-email screen.
        viewBinding.groupEmail.setAllOnClickListener {
            if (settingInfoBean?.bindEmail == 1) {
                showChangeBindPop(
                    true,
                    settingInfoBean?.email ?: ""
                )
            } else {
                ActivityUtils.startActivity(
                    Intent(
                        this,
                        BindEmailActivity::class.java
                    )
                )
            }
        }
        viewBinding.groupPhone.setAllOnClickListener {
            // For the phone row, the saved settings bean is passed along to BindPhoneActivity
            // under serializable_key. It may still be null at this point.
            if (settingInfoBean?.bindPhone == 1) {
                showChangeBindPop(
                    false,
                    settingInfoBean?.phone ?: ""
                )
            } else {//绑定手机号
                ActivityUtils.startActivity(
                    Bundle().apply { putSerializable("serializable_key", settingInfoBean) },
                    BindPhoneActivity::class.java
                )
            }
        }
        // This is read from MMKV only once, when the view is created. The flag changing later does
        // not update the row until the activity is recreated.
        viewBinding.tvWithdrawAddress.visibility =
            if (mmkv().decodeInt("singleWithdrawEnable") == 1) View.VISIBLE else View.GONE
        viewBinding.tvWithdrawAddress.onClick {
            ActivityUtils.startActivity(BindAddressListActivity::class.java)
        }


        viewBinding.ivEyeByEmail.onClick {
            val emailStr = viewBinding.tvEmailValue.text.toString()
            // The eye toggle works out its state from the displayed text. If the text contains
            // "**", it is taken as hidden, so the stored address is shown and the eye is set to
            // open. Otherwise the text is replaced by RegexUtil.emailNoHide output and the eye is
            // set to closed.
            if (emailStr.contains("**")) {
                // If no bean has arrived yet, this sets null, which leaves the row empty.
                viewBinding.tvEmailValue.text = settingInfoBean?.email
                viewBinding.ivEyeByEmail.setBackgroundResource(R.drawable.base_eye_opened)
            } else {
                viewBinding.tvEmailValue.text = RegexUtil.emailNoHide(this, settingInfoBean?.email)
                viewBinding.ivEyeByEmail.setBackgroundResource(R.drawable.base_eye_closed)
            }
        }
        viewBinding.ivEyeByPhone.onClick {
            // This is the same "**" state test as the email toggle, applied to the phone number.
            val emailStr = viewBinding.tvPhoneValue.text.toString()
            if (emailStr.contains("**")) {
                viewBinding.tvPhoneValue.text = settingInfoBean?.phone
                viewBinding.ivEyeByPhone.setBackgroundResource(R.drawable.base_eye_opened)
            } else {
                viewBinding.tvPhoneValue.text = RegexUtil.phoneNoHide(settingInfoBean?.phone)
                viewBinding.ivEyeByPhone.setBackgroundResource(R.drawable.base_eye_closed)
            }
        }
        //修改登记密码
        viewBinding.tvPwd.setOnClickListener {
            ActivityUtils.startActivity(
                Intent(
                    this,
                    LoginPwdSettingActivity::class.java
                )
            )
        }
        viewBinding.groupGa.setAllOnClickListener {
            // A bound authenticator opens OpenGaActivity with the whole bean under "data". An
            // unbound one opens the binding flow.
            if (settingInfoBean?.isBindGoogleKey == 1) {
                ActivityUtils.startActivity(
                    Bundle().apply {
                        putSerializable(
                            "data",
                            settingInfoBean
                        )
                    },
                    OpenGaActivity::class.java
                )
            } else {
                ActivityUtils.startActivity(GaBindActivity::class.java)
            }
        }
        viewBinding.tvFundPwd.onClick {
            // Does nothing until settings have loaded. When resetFundPwd is 0, the fund password
            // screen gets boolean_key1 = true, which matches the reset label set in initData.
            settingInfoBean?.also {
                ARouter.getInstance().build("/home/SetFundPwdActivity")
                    .withBoolean("boolean_key1", it.resetFundPwd == 0).navigation()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //重新获取一次
        lifecycleScope.launch {
            // repeatOnLifecycle restarts this block on every resume. The settings are therefore
            // fetched again after returning from the bind, password or authenticator screens this
            // page opens.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getInfo()
            }
        }
        // Runs as a separate coroutine because collect suspends until the lifecycle drops below
        // RESUMED. Placing it after getInfo in the same block would delay collection.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.settingInfoBeanFlow.collect {
                    // The field is updated before any drawing, so the click handlers and the
                    // reset-status checks below see the same emission.
                    settingInfoBean = it
                    //是否绑定谷歌
                    if (it.isBindGoogleKey == 1) {
                        //启用/禁用
                        if (it.enableGoogleAuth == 1) {
                            // Only a bound and enabled authenticator shows the icon and the green
                            // bound text. A bound but disabled one shows the base_ga_no_bind text
                            // with the icon hidden.
                            viewBinding.ivGa.visible()
                            viewBinding.tvGaValue.text = getString(R.string.base_bound)
                            viewBinding.tvGaValue.setTextColor(
                                ContextCompat.getColor(
                                    this@SafeCenterActivity,
                                    R.color.base_green_color
                                )
                            )
                        } else {
                            viewBinding.ivGa.gone()
                            viewBinding.tvGaValue.text = getString(R.string.base_ga_no_bind)
                            viewBinding.tvGaValue.setTextColor(
                                ContextCompat.getColor(
                                    this@SafeCenterActivity,
                                    R.color.base_verify_show
                                )
                            )
                        }
                    } else {
                        viewBinding.tvGaValue.text = getString(R.string.base_not_bind)
                        viewBinding.tvGaValue.setTextColor(
                            ContextCompat.getColor(
                                this@SafeCenterActivity,
                                R.color.base_8F90A9
                            )
                        )
                        viewBinding.ivGa.gone()
                    }

                    // Values other than 0 and 1 match no branch, so the email row keeps whatever
                    // was drawn before.
                    when (it.bindEmail) {
                        0 -> {
                            viewBinding.ivArrowByEmail.visible()
                            viewBinding.ivEyeByEmail.gone()
                            viewBinding.tvEmailValue.text = getString(R.string.base_bind)
                            viewBinding.tvEmailValue.isEnabled = true
                        }

                        1 -> {
                            viewBinding.tvEmailValue.text =
                                RegexUtil.emailNoHide(this@SafeCenterActivity, it.email)
                            viewBinding.ivEyeByEmail.visible()
                            // When bound, the arrow and the tap-enabled text depend on
                            // emailResetStats being 1. For example, if emailResetStats is 0, the
                            // arrow is hidden and tvEmailValue is disabled.
                            if (settingInfoBean?.emailResetStats == 1) {
                                viewBinding.ivArrowByEmail.visible()
                            } else {
                                viewBinding.ivArrowByEmail.gone()
                            }
                            viewBinding.tvEmailValue.isEnabled =
                                settingInfoBean?.emailResetStats == 1
                        }
                    }

                    // The phone row follows the same rules as the email row, using bindPhone and
                    // phoneResetStats.
                    when (it.bindPhone) {
                        0 -> {
                            viewBinding.ivArrowByPhone.visible()
                            viewBinding.ivEyeByPhone.gone()
                            viewBinding.tvPhoneValue.text = getString(R.string.base_bind)
                            viewBinding.tvPhoneValue.isEnabled = true
                        }

                        1 -> {
                            viewBinding.tvPhoneValue.text = RegexUtil.phoneNoHide(it.phone)
                            viewBinding.ivEyeByPhone.visible()
                            if (settingInfoBean?.phoneResetStats == 1) {
                                viewBinding.ivArrowByPhone.visible()
                            } else {
                                viewBinding.ivArrowByPhone.gone()
                            }
                            viewBinding.tvPhoneValue.isEnabled =
                                settingInfoBean?.phoneResetStats == 1
                        }
                    }
                    // A resetFundPwd of 0 shows the reset label. Any other value shows the
                    // set-password label.
                    viewBinding.tvFundPwd.text =
                        resources.getString(if (it.resetFundPwd == 0) R.string.base_fund_reset else R.string.base_set_pwd)
                    // The row appears only when showFundPwd() is true and appTest is 0. Either
                    // condition alone hides it.
                    viewBinding.tvFundPwd.visibility =
                        if (showFundPwd() && it.appTest == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }


    /**
     * 更换绑定邮箱/手机号弹窗
     * @param isEmail true邮箱换绑 false手机号换绑
     */
    private fun showChangeBindPop(isEmail: Boolean, content: String) {
        // isEmail only chooses the title, the message, and whether the area code is passed; the
        // phone case falls back to an empty string when no area code is available. The screen
        // opened after confirming is decided separately, by the callback.
        changeBindPop = ChangeBindPopView(
            this,
            if (isEmail) R.string.wallet_bind_email_title else R.string.wallet_bind_phone_title,
            if (isEmail) R.string.wallet_bind_email_msg else R.string.wallet_bind_phone_msg,
            R.string.wallet_change_bind,
            content,
            if (isEmail) "" else settingInfoBean?.areaCode ?: ""
        ) {
            // The route depends on whether the string handed back by the popup passes
            // RegexUtil.checkEmail, not on isEmail. Both targets get boolean_key1 = true. The
            // phone target also receives the current settings bean.
            if (RegexUtil.checkEmail(it)) {
                ActivityUtils.startActivity(
                    Bundle().apply { putBoolean("boolean_key1", true) },
                    BindEmailActivity::class.java
                )
            } else {//绑定手机号
                ActivityUtils.startActivity(
                    Bundle().apply {
                        putSerializable("serializable_key", settingInfoBean)
                        putBoolean("boolean_key1", true)
                    },
                    BindPhoneActivity::class.java
                )
            }
        }
        // autoDismiss and dismissOnTouchOutside are enabled, so a tap on the confirm action or
        // outside the popup closes it.
        val xPopup = XPopup.Builder(this)
            .autoDismiss(true)
            .dismissOnTouchOutside(true)
        val popup = xPopup.asCustom(changeBindPop)
        popup.show()
    }

}
