/*
 * Runs the email sign-up form: it collects account, password and invite code, listens on EventBus
 * for the chosen region, and enables the next button only when every field check passes. The
 * button either forwards the form to RegisterNextActivity when real-name verification is needed,
 * or registers through the view model, with a picture check and an SMS code step placed first when
 * their flags are set. Results come back through two LiveData observers, which open the main
 * screen or the code verification screen.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.eventbusBean.SelectAreaEvent
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.util.setMMKVByObject
import com.caltenia.base.util.visible
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.RegisterNextActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.RegisterV2ViewModel
import com.caltenia.registerlogin.databinding.FragmentEmailRegisterBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmailRegisterFragment : BaseFragment<FragmentEmailRegisterBinding, RegisterV2ViewModel>() {

    // 选择国家完整名称
    var langName = ""

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView; registering this subscriber again without
        // unregistering makes EventBus throw.
        EventBus.getDefault().register(this)
        initInviteCode()
        initAgreement()
        initFormStatus()

        //立即登录
        viewBinding.tvSendToLogin.onClick {
            // Closes LoginMainActivity and the host activity before routing, so the login screen
            // is left as the only auth screen.
            ActivityUtils.finishActivity(LoginMainActivity::class.java)
            requireActivity().finish()
            ARouter.getInstance()
                .build("/register_login/LoginActivity")
                .navigation()
        }

        initRegisterButton()
    }

    // 注册按钮
    private fun initRegisterButton() {
        viewBinding.tvNext.onClick {
            // The same isNeedRealName flag also picks the button label below, so the label matches
            // the branch taken here.
            if (viewModel.isNeedRealName) {
                // 待实名认证
                val intent = Intent(requireContext(), RegisterNextActivity::class.java)
                intent.putExtra("username", viewBinding.formAreaEdit.text)
                intent.putExtra("password", viewBinding.formPassword.text)
                intent.putExtra("countryName", viewModel.countryName)
                intent.putExtra("langName", langName)
                intent.putExtra("inviteCode", viewBinding.formInviteCode.text)
                startActivity(intent)
            } else {
                // 注册账号
                registerAccount()
            }
        }

        // 下一步 or 注册
        if (viewModel.isNeedRealName) {
            viewBinding.tvNext.text = getString(com.caltenia.base.R.string.base_next)
        } else {
            viewBinding.tvNext.text = getString(com.caltenia.base.R.string.base_register_show)
        }
    }

    private fun registerAccount() {
        // 检查是否需要图形验证码
        if (viewModel.needPictureVerify) {
            // The popup callback clears needPictureVerify and calls registerAccount again, so the
            // next pass skips this check and moves on to the SMS or direct-register step.
            XPopup.Builder(requireContext())
                .asCustom(
                    VerifyPopupView(
                        requireActivity(),
                        this
                    ) {
                        viewModel.needPictureVerify = false
                        registerAccount()
                    }
                )
                .show()
        } else {
            // 检查是否需要短信验证码
            if (viewModel.needSMSCodeVerify) {
                // 去短信验证
                viewModel.sendTelCode(
                    viewBinding.formAreaEdit.text,
                    viewModel.countryName ?: "",
                    viewBinding.formInviteCode.text
                )
            } else {
                // 账号密码注册
                viewModel.register(
                    viewBinding.formAreaEdit.text,
                    viewBinding.formPassword.text,
                    viewBinding.formInviteCode.text,
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun initFormStatus() {
        // Every edit to any of the three fields re-runs initButtonStatus, so the button state
        // always follows the latest input.
        viewBinding.formAreaEdit.setOnEditTextInput {
            initButtonStatus()
        }

        viewBinding.formPassword.setOnEditTextInput {
            viewBinding.passwordTipView.setPasswordChange(it)

            // An empty password resets the tip view and calls setErrorStatus(true); otherwise the
            // error status follows the tip view's own password result.
            if (it.isEmpty()) {
                viewBinding.passwordTipView.setDefaultStatus()
                viewBinding.formPassword.setErrorStatus(true)
                initButtonStatus()
            } else {
                viewBinding.formPassword.setErrorStatus(viewBinding.passwordTipView.getPasswordResult())

                initButtonStatus()
            }
        }

        viewBinding.formPassword.setOnEditTextFocus {
            if (it) {
                // The tip view is revealed on the first focus and reset to its default state on
                // every focus.
                if (viewBinding.passwordTipView.visibility == View.GONE) {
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
     * The button is enabled only when all five checks are true. For example, an empty invite code
     * with isNeedInviteCode false counts as valid, while a null or empty countryName keeps the
     * button disabled whatever the fields hold.
     */
    private fun initButtonStatus() {
        val formAreaEdit = viewBinding.formAreaEdit.getCheckResult()
        val password = viewBinding.formPassword.getCheckResult()
        val country = !viewModel.countryName.isNullOrEmpty()
        // 邀请码
        var formInviteCode = viewBinding.formInviteCode.getCheckResult()
        // If the code is optional and left empty, this overrides a failing getCheckResult; if the
        // code is required, the field's own check decides.
        if (viewBinding.formInviteCode.getText().isEmpty() && !viewModel.isNeedInviteCode) {
            formInviteCode = true
        }
        viewBinding.tvNext.setEnabled(
            formAreaEdit && password && country && formInviteCode && viewModel.isAgreeRegisterProtocol
        )
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // 选择地区
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectRegion(regionEvent: SelectAreaEvent) {
        // Called on the main thread by EventBus, so the view updates below are made from the UI
        // thread.
        viewModel.countryName = regionEvent.region.name
        langName = regionEvent.region.name
        "common_area_key".setMMKVByObject(regionEvent.region)
        // Country is part of the enable condition, so the button is re-checked after each region
        // change.
        initButtonStatus()
    }

    private fun initInviteCode() {
        // A required invite code starts visible with the expanded arrow; the label click toggles
        // it.
        viewBinding.formInviteCode.setIsVisible(viewModel.isNeedInviteCode)
        if (viewModel.isNeedInviteCode) {
            viewBinding.tvInviteLabel.text = getString(com.caltenia.base.R.string.base_recommend_code_required)
            viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_top_gray)
        }

        viewBinding.tvInviteLabel.onClick(200) {
            // Flips the field between visible and hidden; the arrow icon set below follows the new
            // visibility.
            viewBinding.formInviteCode.setIsVisible(viewBinding.formInviteCode.visibility != View.VISIBLE)
            if (viewBinding.formInviteCode.visibility == View.VISIBLE) {
                viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_top_gray)
            } else {
                viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_bottom_gray)
            }
        }
    }

    private fun initAgreement() {

    }

    private fun sendToVerifyCode() {
        val bundle = Bundle()
        bundle.putString("username", viewBinding.formAreaEdit.text)
        bundle.putString("password", viewBinding.formPassword.text)
        bundle.putString("inviteCode", viewBinding.formInviteCode.text)
        bundle.putString("country", viewModel.countryName)
        bundle.putBoolean("isTel", RegexUtil.checkDigit(viewBinding.formAreaEdit.text.trim()))
        val intent = Intent(requireContext(), VerifyCodeActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun initObservable() {
        // On successful registration open the main screen, then close LoginMainActivity and the
        // register screen.
        viewModel.registerSuccessData.observe(this, Observer {
            ARouter.getInstance()
                .build("/app_main/MainActivity")
                .navigation()
            ActivityUtils.finishActivity(LoginMainActivity::class.java)
            requireActivity().finish()
        })

        // Any emission opens the code verification screen, carrying the username, password, invite
        // code, country and isTel flag.
        viewModel.codeStatusData.observe(this, Observer {
            sendToVerifyCode()
        })
    }
}
