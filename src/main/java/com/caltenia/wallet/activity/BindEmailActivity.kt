/*
 * Runs the email-binding screen: the user enters an email, requests a verification code, then
 * submits the email and code through BindViewModel. Text-change streams enable the send-code and
 * submit buttons only when their required fields are non-empty. initData collects two view-model
 * flows. A code-sent event starts a countdown on the send button, and a bind-success event shows a
 * dialog whose confirm action depends on the boolean extra read at start.
 */
package com.caltenia.wallet.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.cleanPersonal
import com.caltenia.base.util.lifecycleCountdown
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.databinding.WalletBindEmailBinding
import com.caltenia.wallet.viewmodel.BindViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/BindEmailActivity")
class BindEmailActivity : BaseActivity<WalletBindEmailBinding, BindViewModel>() {
    private var changeBind = false
    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to false when the extra is absent; only true makes the success dialog log the
        // user out instead of just closing.
        changeBind = intent.getBooleanExtra("boolean_key1",false)
        viewBinding.tvSendCode.setOnClickListener {
            lifecycleScope.launchWhenCreated {
                val email = viewBinding.etEmail.text.toString()
                viewModel.sendCode(email)
            }
        }
        // Only emptiness is checked, so any non-empty text enables sending; the email format is
        // not validated here.
        RxTextView.textChanges(viewBinding.etEmail)
            .subscribe {
                viewBinding.tvSendCode.isEnabled = !TextUtils.isEmpty(it.toString())
            }
        //两个输入框都有输入时才能激活按钮
        Observable.combineLatest(
            RxTextView.textChanges(viewBinding.etEmail), RxTextView.textChanges(viewBinding.etCode)
        )
        { s1, s2 -> !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) }
            .subscribe {
                // combineLatest waits until both fields have emitted; textChanges emits the
                // current text on subscribe, so the button state is set right away.
                viewBinding.tvUp.isEnabled = it
            }
        viewBinding.tvUp.setOnClickListener {
            lifecycleScope.launch {
                val email = viewBinding.etEmail.text.toString()
                val code = viewBinding.etCode.text.toString()
                viewModel.bindEmail(email, code)
            }
        }
        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online()
            }
        }
        setMyTitle(R.string.wallet_bind_email_title)

        // The hint is filled with the stored codeExpireTime integer formatted as text.
        viewBinding.tvEmailHint.text =
            getString(
                R.string.wallet_bind_email_tips1,
                mmkv().decodeInt("codeExpireTime").toString()
            )
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect {
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.wallet_bind_email_success),
                    getString(R.string.wallet_bind_email_dialog_tips),
                    "",
                    getString(R.string.base_leave),
                    confirmAction = {
                        if(changeBind){
                            cleanPersonal()
                            finish()
                            // completion resolves the route so destination holds the main screen's
                            // class, which is then finished before the login screen opens; the
                            // cast assumes that route targets an Activity.
                            val build = ARouter.getInstance().build("/app_main/MainActivity")
                            //查找路由
                            LogisticsCenter.completion(build)
                            //获取路由信息
                            val klass = build.destination as Class<out Activity>

                            //关闭主页面
                            ActivityUtils.finishActivity(klass)
                            ARouter.getInstance().build("/register_login/LoginActivity").navigation()
                        }else{
                            finish()
                        }




                    }
                ).show(supportFragmentManager, this@launch.toString())
            }
        }
        lifecycleScope.launch {
            viewModel.statusCodeBeanFlow.collect {
                // The countdown length is codeRequestAgainTime times 60, so a stored 2 gives 120.
                // Each tick shows the remaining value with an "s" suffix, and completion restores
                // the resend label and recolours it.
                lifecycleCountdown(mmkv().decodeInt("codeRequestAgainTime") * 60, 1L, start = {
                }, schedule = {
                    viewBinding.tvSendCode.text = "${it}s"
                }, completion = {
                    viewBinding.tvSendCode.text =
                        getString(R.string.base_send_verify_code_again)
                    viewBinding.tvSendCode.setTextColor(
                        resources.getColor(
                            R.color.base_term_2
                        )
                    )
                })
            }
        }
    }

    override fun isShowLine(): Boolean = false
}
