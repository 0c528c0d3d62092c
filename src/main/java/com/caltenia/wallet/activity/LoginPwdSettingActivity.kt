/*
 * Runs a password-change screen where the user enters the old password, a new one and its
 * confirmation, and a submit button passes old and new to the view model. initView wires the
 * show/hide toggles, the optional freeze warning, the button's enabled state and the click
 * handlers. initData collects the view model's status flow, and each value it emits opens a
 * success dialog whose single button routes to the login screen.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.online
import com.caltenia.base.util.onClick
import com.caltenia.base.util.pwdState
import com.caltenia.base.util.gone
import com.caltenia.base.util.visible
import com.caltenia.base.views.CustomDialogFragment
import com.caltenia.wallet.databinding.WalletLoginPwdSettingBinding
import com.caltenia.wallet.viewmodel.LoginPwdSettingViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch

class LoginPwdSettingActivity :
    BaseActivity<WalletLoginPwdSettingBinding, LoginPwdSettingViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.wallet_pwd_setting)
        viewBinding.ivIsshowNew.setOnClickListener {
            pwdState(viewBinding.etNew, viewBinding.ivIsshowNew)
        }

        viewBinding.ivIsshowConfirm.setOnClickListener {
            pwdState(viewBinding.etConfirm, viewBinding.ivIsshowConfirm)
        }

        viewBinding.ivIsshowOld.setOnClickListener {
            pwdState(viewBinding.etOld, viewBinding.ivIsshowOld)
        }

        // When this flag is set, a warning dialog opens on entry, cancelling it closes the whole
        // screen, and the tips text is shown; otherwise the tips text is hidden.
        if (enableChangeFundPasswdFreezeWithdraw) {
            CustomDialogFragment(
                R.drawable.icon_dialog_warn,
                getString(R.string.wallet_freezing_mechanism),
                getString(R.string.wallet_freezing_tips),
                getString(R.string.base_cancel),
                getString(R.string.base_confirm),
                R.color.base_a6a8c5,
                cancelAction = {
                    finish()
                },
                confirmAction = {
                }
            ).show(supportFragmentManager, toString())
            viewBinding.tvTips.visible()
        }else{
            viewBinding.tvTips.gone()
        }

        // RxBinding's textChanges emits each field's current text as soon as it is subscribed, so
        // combineLatest below yields a value at once and the button starts disabled while the
        // fields are empty.
        val oldObservable = RxTextView.textChanges(viewBinding.etOld)
        val newObservable = RxTextView.textChanges(viewBinding.etNew)
        val confirmObservable = RxTextView.textChanges(viewBinding.etConfirm)
        // The submit button is enabled only while all three fields are non-empty.
        val enableObservable =
            Observable.combineLatest(
                newObservable,
                confirmObservable,
                oldObservable
            ) { newText: CharSequence, confirmText: CharSequence, oldText: CharSequence ->
                return@combineLatest !TextUtils.isEmpty(newText) &&
                        !TextUtils.isEmpty(confirmText) &&
                        !TextUtils.isEmpty(oldText)
            }
        enableObservable.subscribe { enable -> viewBinding.tvUp.isEnabled = enable }

        viewBinding.tvUp.setOnClickListener {
            val old = viewBinding.etOld.text.toString()
            val new = viewBinding.etNew.text.toString()
            val confirm = viewBinding.etConfirm.text.toString()
            // Only the new and confirm texts are compared, case-sensitively, and the old password
            // is passed on unchecked; for example "abc1" against "Abc1" shows the mismatch toast
            // and sends nothing.
            if (new.equals(confirm)) {
                // The request runs in lifecycleScope, tied to this activity; its result is not
                // read here but reaches the screen through statusBeanFlow, collected in initData.
                lifecycleScope.launch {
                    viewModel.resetPwd(old, new)
                }
            } else {
                ToastUtils.showShort(R.string.base_pwd_difficult)
            }
        }

        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online()
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // collect keeps running for the life of the scope, so every emission opens a new
            // success dialog.
            viewModel.statusBeanFlow.collect {
                CustomDialogFragment(
                    R.drawable.icon_dialog_success,
                    getString(R.string.wallet_pwd_success),
                    getString(R.string.wallet_pwd_dialog_tips),
                    getString(R.string.wallet_back_login),
                    cancelAction = {
                        ARouter.getInstance()
                            .build("/register_login/LoginActivity").navigation()
                    }
                ).show(supportFragmentManager, toString())
            }
        }
    }
}
