/*
 * Lets the user set a fund password, or reset it when started with the "boolean_key1" extra set to
 * true, which also shows the checkbox, reset tips and fund-password group. Three text streams and
 * a checkbox listener keep the submit button enabled only while every input rule holds. Submit
 * checks the rules again and passes the password and the etOld text to the view model. initData
 * watches the view model's status flow, shows a toast and closes the screen.
 */
package com.caltenia.home.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.enableFindBackPasswordFund
import com.caltenia.base.util.maxLenth
import com.caltenia.base.util.onClick
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.pwdState
import com.caltenia.home.databinding.ActivitySetFundPwdBinding
import com.caltenia.home.viewmodel.SetFundPwdViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 设置资金密码
 */
@Route(path = "/home/SetFundPwdActivity")
class SetFundPwdActivity : BaseActivity<ActivitySetFundPwdBinding, SetFundPwdViewModel>() {
    /**
     * Set once in initView and read again by the input rules and the success handler, so those
     * branches follow the launch mode.
     */
    var isRESET = false

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra this defaults to false, which gives the plain set-password screen.
        isRESET = intent.getBooleanExtra("boolean_key1", false)
        if (isRESET) {
            setMyTitle(R.string.base_fund_reset)
            viewBinding.checkbox.isVisible = true
            viewBinding.tvResetTips.isVisible = true
            viewBinding.groupFundPwd.isVisible = true
        } else {
            setMyTitle(R.string.base_set_pwd)
        }

        viewBinding.apply {

            // maxLenth(30) is applied only to the hint strings. It does not limit what the user
            // can type.
            etPwd.hint = this@SetFundPwdActivity.getString(R.string.base_input_fund_pwd_hint).maxLenth(30)
            etPwdConfirm.hint = this@SetFundPwdActivity.getString(R.string.base_input_confirm_fund_pwd_hint).maxLenth(30)
            ivIsshow.setOnClickListener {
                pwdState(etPwd, ivIsshow)
            }
            ivIsshowConfirm.setOnClickListener {
                pwdState(etPwdConfirm, ivIsshowConfirm)
            }

            // Shown only when the feature flag is on and this is a reset. Tapping it opens the
            // find-password screen and closes this one.
            tvForget.isVisible = enableFindBackPasswordFund && isRESET
            tvForget.onClick2 {
                ARouter.getInstance().build("/home/FindFundPwdActivity").navigation()
                finish()
            }

            val observable1 = RxTextView.textChanges(etPwd)
            val observable2 = RxTextView.textChanges(etPwdConfirm)
            val observable3 = RxTextView.textChanges(etOld)

            // combineLatest emits only after all three fields have emitted. RxBinding emits each
            // field's current text on subscribe, so the button state is set right away. Example:
            // "abc123" passes both rules, "abcdef" shows tips4, and "12345" shows tips1.
            Observable.combineLatest(
                observable1,
                observable2,
                observable3
            ) { con1: CharSequence, con2: CharSequence, con3: CharSequence ->
                val con1Str = con1.toString()
                if (TextUtils.isEmpty(con1)) {
                    tvError.text = ""
                } else if (!con1Str.matches(".*\\d+.*".toRegex())) {
                    tvError.text = getString(R.string.base_fund_set_tips4)
                } else if (con1Str.length < 6) {
                    tvError.text = getString(R.string.base_fund_set_tips1)
                } else {
                    tvError.text = ""
                }
                // Outside reset mode, isRESET is false, so neither the checkbox nor etOld affects
                // the result.
                if (TextUtils.isEmpty(con1) || TextUtils.isEmpty(con2) || !con1Str.matches(".*\\d+.*".toRegex()) || con1Str.length < 6 || isRESET && !viewBinding.checkbox.isChecked || isRESET && TextUtils.isEmpty(
                        con3
                    )
                ) {
                    return@combineLatest false
                } else {
                    return@combineLatest true
                }
            }.subscribe {
                tvUp.isEnabled = it
            }

            // Toggling the checkbox does not fire the text streams, so this listener recomputes
            // the same rule by hand whenever the box changes.
            viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                tvUp.isEnabled = isChecked && !TextUtils.isEmpty(etPwd.text) && !TextUtils.isEmpty(
                    etPwdConfirm.text
                ) && etPwd.text.toString().matches(".*\\d+.*".toRegex()) && etPwd.text.toString().length >= 6 && isRESET && !TextUtils.isEmpty(
                    etOld.text
                )
            }

            tvUp.onClick {
                val s1 = etPwd.text.toString().trim()
                val s2 = etPwdConfirm.text.toString().trim()
                val sN = etOld.text.toString().trim()
                // Both inputs are trimmed before comparing, so "123abc " matches "123abc". A
                // mismatch is reported in tvError1, not tvError.
                if (!TextUtils.equals(s1, s2)) {
                    tvError1.text = getString(R.string.base_pwd_difficult)
                } else if (!s1.matches(".*\\d+.*".toRegex())) {
                    tvError.text = getString(R.string.base_fund_set_tips4)
                } else if (s1.length < 6) {
                    tvError.text = getString(R.string.base_fund_set_tips1)
                } else {
                    // Runs in lifecycleScope, so the request is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        viewModel.setPwd(s1, sN)
                    }
                }
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            // Every emission counts as success. There is no check of the emitted value before the
            // toast is shown and the screen closes.
            viewModel.statusBeanFlow.collect {
                ToastUtils.showShort(R.string.base_set_success)
                if (isRESET) {
                    // After a reset, all activities except the newest are finished, then main is
                    // opened and this screen closes.
                    ActivityUtils.finishAllActivitiesExceptNewest()
                    ARouter.getInstance().build("/app_main/MainActivity").navigation()
                }
                finish()
            }
        }

    }


}
