/*
 * Runs the account-and-password sign-in screen. Typing in either form field re-checks both fields
 * and enables the login button only when both pass. Pressing the button goes through
 * showMaintainNotice and then checkTxVerify before loginByAccount chooses between a picture check,
 * an SMS code or a direct login. The view model's LiveData results then decide where the user
 * goes: the main screen, the LoginCheckGaActivity route, fund-password setup or
 * VerifyCodeActivity.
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
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.enableAppTestSwitch
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.loginSliderSwitch
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.checkTxVerify
import com.caltenia.base.util.onClick
import com.caltenia.base.util.onSpanClick
import com.caltenia.base.util.showMaintainNotice
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.ForgetPwdActivity
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.LoginV2ViewModel
import com.caltenia.registerlogin.databinding.FragmentEmailLoginBinding
import org.greenrobot.eventbus.EventBus

class EmailLoginFragment :
    BaseFragment<FragmentEmailLoginBinding, LoginV2ViewModel>() {

    override fun initData(
        view: View,
        savedInstanceState: Bundle?
    ) {

        initBottomLabel()

        viewBinding.tvForgetPassword.onClick {
            // ForgetPwdActivity is started only from inside the showMaintainNotice callback, never
            // directly from the click.
            showMaintainNotice(childFragmentManager) {

                ActivityUtils.startActivity(ForgetPwdActivity::class.java)
            }
        }

        viewBinding.tvLogin.onClick {
            showMaintainNotice(childFragmentManager) {
                // loginSliderSwitch is passed as the flag to checkTxVerify, and loginByAccount
                // runs only from its callback.
                requireActivity().checkTxVerify(flag = loginSliderSwitch) {
                    loginByAccount()
                }
            }
        }

    }

    override fun initObservable() {


        // Reconnects the WebSocket on this fragment's lifecycleScope before opening the main
        // screen, then finishes the host so Back cannot return to login.
        viewModel.loginSuccessData.observe(this) { _: SettingInfoBean? ->
            WebSocketManager.reconnet(lifecycleScope)
            ARouter.getInstance().build("/app_main/MainActivity").navigation()
            requireActivity().finish()
        }

        // Passes the received bean to the next screen as the serializable extra "data", then
        // finishes the login screen.
        viewModel.googleVerifyData.observe(this) { it: SettingInfoBean? ->
            ARouter.getInstance().build("/register_login/LoginCheckGaActivity")
                .withSerializable("data", it)
                .navigation()
            requireActivity().finish()
        }

        // Unlike the other results, this one does not finish the activity, so the login screen
        // stays underneath the fund-password screen.
        viewModel.fundPasswordSettingData.observe(this) { _: SettingInfoBean? ->
            ARouter.getInstance()
                .build("/home/SetFundPwdActivity")
                .navigation()
        }

        viewModel.sendSMSCodeData.observe(this) {
            sendToVerifyCodeActivity()
        }

        // Either field changing re-evaluates both checks, so the button state always reflects the
        // latest input.
        viewBinding.formAccount.setOnEditTextInput {
            initButtonStatus()
        }
        viewBinding.formPassword.setOnEditTextInput {
            initButtonStatus()
        }

    }

    /**
     * Checks run in a fixed order: picture verification, then SMS code, then the real login. The
     * popup callback clears needPictureVerify and calls this method again. If both flags were
     * true, the second pass therefore reaches sendTelCode.
     */
    fun loginByAccount() {
        when {
            viewModel.needPictureVerify -> {
                XPopup.Builder(requireContext())
                    .asCustom(
                        VerifyPopupView(
                            con = requireActivity(),
                            lifecycleOwner = this@EmailLoginFragment,
                            callback = {
                                viewModel.needPictureVerify = false
                                loginByAccount()
                            }
                        )
                    ).show()
            }

            viewModel.needSMSCodeVerify -> {
                // Only the account is sent here. The password stays in the form and is read later
                // by sendToVerifyCodeActivity when sendSMSCodeData fires.
                viewModel.sendTelCode(account = viewBinding.formAccount.getText())
            }

            else -> {
                viewModel.loginByAccount(
                    viewBinding.formAccount.getText(),
                    viewBinding.formPassword.getText()
                )
            }
        }
    }

    private fun initButtonStatus() {
        val checkStatus1 = viewBinding.formAccount.checkResult
        val checkStatus2 = viewBinding.formPassword.checkResult
        // Example: a valid account with a password whose checkResult is false leaves the button
        // disabled.
        viewBinding.tvLogin.isEnabled = checkStatus1 && checkStatus2
    }

    private fun initBottomLabel() {
        val span = SpanUtils.with(viewBinding.tvLoginBottom)
            .append(getString(R.string.pages_loginRegiters16))
            .append(" " + getString(R.string.base_register))
            .onSpanClick(
                ContextCompat.getColor(requireContext(), R.color.base_light_blue_color),
            ) {
                showMaintainNotice(childFragmentManager) {
                    ActivityUtils.startActivity(RegisterMainActivity::class.java)
                }
            }

        // The "try" link is appended only when enableAppTestSwitch is true. Its click calls
        // loginByTryAccount, and that result also arrives through the observers above.
        if (enableAppTestSwitch) {
            span.append(" " + getString(R.string.base_or) + " ")
                .append(getString(R.string.base_try))
                .onSpanClick(
                    ContextCompat.getColor(requireContext(), R.color.base_light_blue_color),
                ) {
                    showMaintainNotice(childFragmentManager) {
                        viewModel.loginByTryAccount()
                    }
                }
        }

        // create() finishes the spannable built on tvLoginBottom, so nothing shows until this
        // call.
        span.create()
    }

    private fun sendToVerifyCodeActivity() {
        val intent = Intent(requireContext(), VerifyCodeActivity::class.java)
        // The credentials are read from the form at the moment the code is sent. isTel is computed
        // with RegexUtil.checkDigit on the account text, and isLogin is always true from this
        // screen.
        intent.putExtras(
            bundleOf(
                "username" to viewBinding.formAccount.getText(),
                "password" to viewBinding.formPassword.getText(),
                "isTel" to RegexUtil.checkDigit(viewBinding.formAccount.getText()),
                "isLogin" to true
            )
        )
        startActivity(intent)
    }

    override fun onDestroy() {
        // Unregisters from the default EventBus before the base class tears down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
