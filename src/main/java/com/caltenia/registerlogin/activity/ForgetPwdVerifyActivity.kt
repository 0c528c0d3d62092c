/*
 * Runs the verification-code step of resetting a forgotten login password. It shows the masked
 * contact with the code's expiry time and enables Next only while the code field has text. Next
 * forwards the contact and the typed code to SettingLoginPwdActivity. A resend countdown starts
 * when the view is set up and starts again every time the view model's statusBeanFlow emits.
 */
package com.caltenia.registerlogin.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.getEncryptionString
import com.caltenia.base.util.lifecycleCountdown
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.registerlogin.databinding.RegisterloginForgetpwdVerifyBinding
import com.caltenia.registerlogin.viewmodel.ForgetPwdVerifyViewModel
import kotlinx.coroutines.launch

/**
 * 设置登录密码 - 忘记登录密码
 */
class ForgetPwdVerifyActivity : BaseActivity<RegisterloginForgetpwdVerifyBinding, ForgetPwdVerifyViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        val stringExtra = intent.getStringExtra("string_key")
        setStatus()
        // The caller must pass the contact under "string_key", or the !! here throws. The expiry
        // value stored in mmkv is shown as-is next to the masked contact.
        viewBinding.tvError.text = getString(R.string.base_verify_tel_show, getEncryptionString(stringExtra!!),mmkv().decodeInt("codeExpireTime").toString())
        //edittext改变
        RxTextView.textChanges(viewBinding.etCode)
            .subscribe {
                viewBinding.tvNext.isEnabled = !TextUtils.isEmpty(it)
            }
        //下一步
        viewBinding.tvNext.setOnClickListener {
            val intent = Intent(this, SettingLoginPwdActivity::class.java)
            intent.putExtra("string_key", stringExtra)
            // The next screen receives the contact under "string_key" and the typed code under
            // "string_key1".
            intent.putExtra("string_key1", viewBinding.etCode.text.toString())
            ActivityUtils.startActivity(intent)
        }

        //重新获取验证码
        viewBinding.tvSend.setOnClickListener {
            lifecycleScope.launch {
                viewModel.getCode(stringExtra)
            }
        }

        //需要帮助
        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online(false)
            }
        }
        setMyTitle(R.string.wallet_verified_email_title)
    }

    fun setStatus() {
        // 验证码多少秒后可重新请求
        val second = mmkv().decodeInt("codeRequestAgainTime") * 60
        // Each one-second tick shows the seconds left and keeps Resend disabled. On completion,
        // Resend is enabled again with its label and colour restored.
        lifecycleCountdown(second, 1L, start = {

        }, schedule = {
            viewBinding.tvSend.text = "${it}s"
            viewBinding.tvSend.isEnabled = false
        }, completion = {
            viewBinding.tvSend.isEnabled = true
            viewBinding.tvSend.text = getString(R.string.base_send_verify_code_again)
            viewBinding.tvSend.setTextColor(resources.getColor(R.color.base_term_2))
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch() {
            // Every emission restarts the resend countdown.
            viewModel.statusBeanFlow.collect {
                setStatus()
            }
        }
    }

}
