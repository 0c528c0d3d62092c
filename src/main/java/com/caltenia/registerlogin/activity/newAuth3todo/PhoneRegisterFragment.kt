/*
 * Runs a phone-number registration form. It tracks the account, password and invite-code fields
 * and the region chosen through an event-bus message, and enables the next/register button only
 * when every check passes. A button press either hands the raw field values to a follow-up
 * activity when real-name data is needed, or registers through the view model. Registration shows
 * a picture-verification popup first if one is required, then either requests an SMS code or
 * registers directly. The fragment observes the view model's results to open the main screen after
 * success, or the code-entry activity after a code is sent.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseFragment
import com.caltenia.base.eventbusBean.SelectAreaEvent
import com.caltenia.base.util.RegexUtil
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setIsVisible
import com.caltenia.base.util.setMMKVByObject
import com.caltenia.base.util.visible
import com.caltenia.base.views.VerifyPopupView
import com.caltenia.registerlogin.activity.VerifyCodeActivity
import com.caltenia.registerlogin.activity.newAuth2version.RegisterNextActivity
import com.caltenia.registerlogin.activity.newAuth2version.viewmodel.RegisterV2ViewModel
import com.caltenia.registerlogin.databinding.FragmentPhoneRegisterBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneRegisterFragment : BaseFragment<FragmentPhoneRegisterBinding, RegisterV2ViewModel>() {

    var langName = ""

    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Subscribing here, and unsubscribing in onDestroy, limits region events to that window.
        EventBus.getDefault().register(this)
        initInviteCode()
        initAgreement()
        initFormStatus()

        // Both the login-main activity and the hosting activity are finished before routing to the
        // login screen, so pressing back cannot return to this form.
        viewBinding.tvSendToLogin.onClick {
            ActivityUtils.finishActivity(LoginMainActivity::class.java)
            requireActivity().finish()
            ARouter.getInstance().build("/register_login/LoginActivity").navigation()
        }
        initRegisterButton()
    }

    private fun initAgreement() {

    }

    private fun initRegisterButton() {

        // With real-name required, nothing is registered here and the values go unchecked to
        // RegisterNextActivity. Otherwise registerAccount runs the verification chain.
        viewBinding.tvNext.onClick {
            if (viewModel.isNeedRealName) {
                val intent = Intent(requireContext(), RegisterNextActivity::class.java)
                intent.putExtra("username", viewBinding.formAreaEdit.text)
                intent.putExtra("password", viewBinding.formPassword.text)
                intent.putExtra("countryName", viewModel.countryName)
                intent.putExtra("inviteCode", viewBinding.formInviteCode.text)
                intent.putExtra("langName", langName)
                startActivity(intent)
            }
            else {
                registerAccount()
            }
        }


        // The label reflects which of the two click paths the button will take.
        if (viewModel.isNeedRealName) {
            viewBinding.tvNext.text = getString(com.caltenia.base.R.string.base_next)
        } else {
            viewBinding.tvNext.text = getString(com.caltenia.base.R.string.base_register_show)
        }
    }

    /**
     * The method re-enters itself. The popup callback clears needPictureVerify and calls it again,
     * so the second pass reaches SMS or direct registration. Example: with both flags true, the
     * popup is shown, its callback runs, sendTelCode is called, codeStatusData emits and
     * sendToVerifyCode opens the code screen.
     */
    private fun registerAccount() {
        if (viewModel.needPictureVerify) {
            XPopup.Builder(requireContext()).asCustom(
                VerifyPopupView(requireActivity() as Activity, this) {
                    viewModel.needPictureVerify = false
                    registerAccount()
                }
            ).show()
        } else viewModel.apply {
            //短信验证码
            if (needSMSCodeVerify) {
                sendTelCode(
                    viewBinding.formAreaEdit.text,
                    countryName.orEmpty(),
                    viewBinding.formInviteCode.text
                )
            } else {
                // The outcome arrives through registerSuccessData, observed in initObservable, and
                // is not returned here.
                register(
                    viewBinding.formAreaEdit.text, viewBinding.formPassword.text,
                    viewBinding.formInviteCode.text,
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun initFormStatus(){
        // Every field edit re-runs initButtonStatus, so the button state follows each keystroke.
        viewBinding.formAreaEdit.setOnEditTextInput {
            initButtonStatus()
        }
        viewBinding.formPassword.setOnEditTextInput {
            // The tip view is updated before getPasswordResult is read below, so the error flag
            // reflects the new text.
            viewBinding.passwordTipView.setPasswordChange(it)
            // An empty password marks the field as an error and refreshes the button state.
            if(it.isEmpty()){
                viewBinding.passwordTipView.setDefaultStatus()
                viewBinding.formPassword.setErrorStatus(true)
                initButtonStatus()
            }else{
                viewBinding.formPassword.setErrorStatus(viewBinding.passwordTipView.getPasswordResult())
                initButtonStatus()
            }
        }
        // Focus gain shows and resets the tip view. Focus loss leaves it as it was.
        viewBinding.formPassword.setOnEditTextFocus {
            if(it){
                if(viewBinding.passwordTipView.isGone){
                    viewBinding.passwordTipView.visible()
                }
                viewBinding.passwordTipView.setDefaultStatus()
            }
        }

        viewBinding.formInviteCode.setOnEditTextInput {
            initButtonStatus()
        }
    }


    private fun initButtonStatus(){
        val account = viewBinding.formAreaEdit.checkResult
        val password = viewBinding.formPassword.checkResult
        val area = viewModel.countryName?.isNotEmpty() == true
        var inviteCode = viewBinding.formInviteCode.checkResult
        // An empty invite code passes when it is optional, even if the field's checkResult is
        // false. When it is required, an empty field falls back to checkResult.
        if(viewBinding.formInviteCode.text.isEmpty() && !viewModel.isNeedInviteCode){
            inviteCode = true
        }
        // All five conditions must hold. A null or empty countryName keeps the button disabled
        // until a region arrives.
        viewBinding.tvNext.isEnabled = account && password && area && inviteCode && viewModel.isAgreeRegisterProtocol
    }


    /**
     * Runs on the main thread because it touches views. The region name goes both to the view
     * model and to langName for the real-name path, and the region object is stored under a fixed
     * key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectRegion(regionEvent: SelectAreaEvent) {
        viewModel.countryName = regionEvent.region.name
        langName = regionEvent.region.name
        "common_area_key".setMMKVByObject(regionEvent.region)
        initButtonStatus()
    }

    private fun initInviteCode(){
        // When the invite code is required, the field starts visible with the up arrow. The
        // label click flips visibility and the arrow.
        viewBinding.formInviteCode.setIsVisible(viewModel.isNeedInviteCode)
        if(viewModel.isNeedInviteCode){
            viewBinding.tvInviteLabel.text = getString(com.caltenia.base.R.string.base_recommend_code_required)
            viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_top_gray)
        }
        viewBinding.tvInviteLabel.onClick(200) {
            viewBinding.formInviteCode.setIsVisible(!viewBinding.formInviteCode.isVisible)
            if(viewBinding.formInviteCode.isVisible){
                viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_top_gray)
            }else{
                viewBinding.ivInvite.setImageResource(com.caltenia.base.R.drawable.ic_followbet_bottom_gray)
            }
        }
    }

    override fun initObservable() {
        // Each emission triggers navigation, whatever value it carries.
        viewModel.apply {
            registerSuccessData.observe(this@PhoneRegisterFragment) {
                ARouter.getInstance().build("/app_main/MainActivity").navigation()
                ActivityUtils.finishActivity(LoginMainActivity::class.java)
                requireActivity().finish()
            }
            codeStatusData.observe(this@PhoneRegisterFragment) {
                sendToVerifyCode()
            }
        }
    }

    private fun sendToVerifyCode() {
        Bundle().apply {
            putString("username", viewBinding.formAreaEdit.text)
            putString("password", viewBinding.formPassword.text)
            putString("inviteCode", viewBinding.formInviteCode.text)
            putString("country", viewModel.countryName)
            // isTel is true when the trimmed account text passes RegexUtil.checkDigit. The code
            // screen gets this flag together with the same form values used for the request.
            putBoolean("isTel", RegexUtil.checkDigit(viewBinding.formAreaEdit.text.trim().toString()))
            val intent = Intent(requireContext(), VerifyCodeActivity::class.java)
            intent.putExtras(this)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
