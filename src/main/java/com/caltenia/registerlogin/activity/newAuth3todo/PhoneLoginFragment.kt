/*
 * Drives an account or phone login screen. The login button is enabled only while both form fields
 * pass their checks. A tap on it runs inside showMaintainNotice and checkTxVerify before
 * loginByAccount, which picks one step per tap from the view model's flags: picture verification,
 * sending an SMS code, or the account login itself. Results come back as LiveData observed in
 * initObservable, which opens the next screen for each outcome.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.enableAppTestSwitch
import com.caltenia.base.loginSliderSwitch
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.checkTxVerify
import com.caltenia.base.util.onClick
import com.caltenia.base.util.onSpanClick
import com.caltenia.base.util.showMaintainNotice
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.ForgetPwdActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.LoginV2ViewModel
import com.caltenia.registerlogin.databinding.FragmentPhoneLoginBinding

class PhoneLoginFragment : BaseFragment<FragmentPhoneLoginBinding, LoginV2ViewModel>() {
    override fun initData(view: View, savedInstanceState: Bundle?) {
        initBottomLabel()
        viewBinding.tvForgetPassword.onClick {
            showMaintainNotice(childFragmentManager) {
                ActivityUtils.startActivity(ForgetPwdActivity::class.java)
            }
        }
        viewBinding.tvLogin.onClick {
            showMaintainNotice(childFragmentManager) {
                requireActivity().checkTxVerify(
                    loginSliderSwitch
                ) {
                    loginByAccount()
                }
            }
        }
    }

    override fun initObservable() {
        viewModel.loginSuccessData.observe(this) {
            // Reconnects the websocket in this fragment's lifecycleScope, opens the main activity
            // and finishes the host, so pressing back cannot return to login.
            WebSocketManager.reconnet(lifecycleScope)
            ARouter.getInstance().build("/app_main/MainActivity").navigation()
            requireActivity().finish()
        }
        // The Google check screen receives the view model's data as the Serializable extra "data",
        // and the host activity is finished here as well.
        viewModel.googleVerifyData.observe(this) { data->
            ARouter.getInstance().build("/register_login/LoginCheckGaActivity")
                .withSerializable("data", data)
                .navigation()
            requireActivity().finish()
        }
        // Unlike the success and Google outcomes, the host is not finished, so leaving fund
        // password setup returns to this screen.
        viewModel.fundPasswordSettingData.observe(this) {
            // 跳转到设置资金密码页面
            ARouter.getInstance().build("/home/SetFundPwdActivity").navigation()
        }
        viewModel.sendSMSCodeData.observe(this) {
            // 跳转到验证码页面
            sendToVerifyCodeActivity()
        }

        // Every edit in either field re-checks the button, so its state always follows the latest
        // results of both fields.
        viewBinding.formAccount.setOnEditTextInput {
            initButtonStatus()
        }
        viewBinding.formPassword.setOnEditTextInput {
            initButtonStatus()
        }
    }


    /**
     * 登录操作
     */
    private fun loginByAccount() {
        when {
            // The order matters: picture verification is tested before SMS. The popup's callback
            // clears needPictureVerify and calls loginByAccount again, so the same tap then falls
            // through to the SMS or plain login branch.
            viewModel.needPictureVerify -> {
                XPopup.Builder(requireContext())
                    .asCustom(
                        VerifyPopupView(
                            requireActivity(),
                            this
                        ) {
                            viewModel.needPictureVerify = false
                            loginByAccount()
                        }
                    ).show()
            }

            viewModel.needSMSCodeVerify -> {
                // Only the account text is sent. The password reaches VerifyCodeActivity later,
                // when sendSMSCodeData fires and sendToVerifyCodeActivity reads both fields again.
                viewModel.sendTelCode(viewBinding.formAccount.getText())
            }

            else -> {
                viewModel.loginByAccount(
                    viewBinding.formAccount.getText(),
                    viewBinding.formPassword.getText()
                )
            }
        }
    }

    /**
     * 初始化按钮状态
     */
    private fun initButtonStatus() {
        val checkAccount = viewBinding.formAccount.getCheckResult()
        val checkPassword = viewBinding.formPassword.getCheckResult()
        // Both checks must pass. For example, a valid account with a failing password gives true
        // && false, so the button stays disabled.
        viewBinding.tvLogin.isEnabled = checkAccount && checkPassword
    }

    /**
     * 初始化底部标注
     */
    private fun initBottomLabel() {
        // Segments are appended in order, and nothing shows on tvLoginBottom until create() runs
        // at the end.
        val spanUtils = SpanUtils.with(viewBinding.tvLoginBottom)
            .append(getString(R.string.pages_loginRegiters16))
            .append(" ${getString(R.string.base_register)}")
            .onSpanClick(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_light_blue_color
                )
            ) {
                showMaintainNotice(childFragmentManager) {
                    ActivityUtils.startActivity(RegisterMainActivity::class.java)
                }
            }
        // The try link is added only when enableAppTestSwitch is set; otherwise the label ends
        // after the register link.
        if (enableAppTestSwitch) {
            spanUtils.append(" ${getString(R.string.base_or)} ")
                .append(getString(R.string.base_try))
                .onSpanClick(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_light_blue_color
                    )
                ) {
                    showMaintainNotice(childFragmentManager) {
                        // The try login reads neither form field.
                        viewModel.loginByTryAccount()
                    }
                }
        }
        spanUtils.create()
    }

    private fun sendToVerifyCodeActivity() {
        val intent = Intent(requireContext(), VerifyCodeActivity::class.java)
        // The fields are read at launch time, so they hold whatever is typed when the SMS result
        // arrives. isTel is RegexUtil.checkDigit's result for the account text, and isLogin is
        // always true on this path.
        intent.putExtras(
            bundleOf(
                "username" to viewBinding.formAccount.getText(),
                "password" to viewBinding.formPassword.getText(),
                "isTel" to RegexUtil.checkDigit(viewBinding.formAccount.getText()),
                "isLogin" to true,
            )
        )
        startActivity(intent)
    }

}
