/*
 * Lets a user set a new login password using the "string_key" and "string_key1" intent extras,
 * which are passed to the view model's reset together with the confirmed password. Two watchers on
 * the password fields keep the submit button enabled only while both fields hold text. The match
 * check happens only on tap. When the view model's status flow emits, this screen and both
 * forget-password screens are closed. A feature flag decides whether a freezing warning dialog and
 * tip text appear on open.
 */
package com.caltenia.registerlogin.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.base.util.pwdState
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.registerlogin.databinding.RegisterloginSettingPwdBinding
import com.caltenia.registerlogin.viewmodel.SettingLoginPwdViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch
import com.caltenia.base.R as baseR

/**
 * 设置登录密码页
 */

class SettingLoginPwdActivity : BaseActivity<RegisterloginSettingPwdBinding, SettingLoginPwdViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(baseR.string.wallet_pwd_setting)

        // Either extra may be null here; both are force-unwrapped only at submit, so a missing
        // extra crashes on tap rather than on open.
        val number = intent.getStringExtra("string_key")
        val code = intent.getStringExtra("string_key1")

        viewBinding.ivIsshowNew.setOnClickListener {
            pwdState(viewBinding.etNew, viewBinding.ivIsshowNew)
        }
        viewBinding.ivIsshowConfirm.setOnClickListener {
            pwdState(viewBinding.etConfirm, viewBinding.ivIsshowConfirm)
        }

        // Each text stream emits the current text on subscribe, so the button starts disabled
        // while both fields are empty.
        Observable.combineLatest(
            RxTextView.textChanges(viewBinding.etNew),
            RxTextView.textChanges(viewBinding.etConfirm),
            { newPsw, confirmPsw ->
                return@combineLatest (!TextUtils.isEmpty(newPsw) && !TextUtils.isEmpty(confirmPsw))
            }).subscribe {
            viewBinding.tvUp.isEnabled = it
        }
        viewBinding.tvUp.setOnClickListener {
            // For example, "abc1" against "abc2" enables the button, but this shows the toast and
            // returns without calling the reset.
            if (!TextUtils.equals(
                    viewBinding.etNew.text.toString(),
                    viewBinding.etConfirm.text.toString()
                )
            ) {
                ToastUtils.showShort(baseR.string.base_pwd_difficult)
                return@setOnClickListener
            }
            lifecycleScope.launch {
                // Sending the confirm field is equivalent to sending the new field, because the
                // texts were just checked equal.
                viewModel.resetPwd(number!!, viewBinding.etConfirm.text.toString(), code!!)
            }
        }
        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online()
            }
        }

        if (enableChangeFundPasswdFreezeWithdraw) {
            // The first callback finishes this screen and the second does nothing; the tip text
            // stays visible as long as the flag is set.
            CustomDialogFragment(baseR.drawable.icon_dialog_warn,
                getString(baseR.string.wallet_freezing_mechanism),
                getString(baseR.string.wallet_freezing_tips),
                getString(baseR.string.base_cancel),
                getString(baseR.string.base_confirm),
                baseR.color.base_a6a8c5, { finish() }, { }
            ).show(supportFragmentManager, toString())
            viewBinding.tvTips.visible()
        } else {
            viewBinding.tvTips.gone()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Every emission is treated as success, whatever its value, and ends the whole reset
            // flow.
            viewModel.statusBeanFlow.collect {
                finish()
                ActivityUtils.finishActivity(ForgetPwdVerifyActivity::class.java)
                ActivityUtils.finishActivity(ForgetPwdActivity::class.java)
            }
        }
    }
}
