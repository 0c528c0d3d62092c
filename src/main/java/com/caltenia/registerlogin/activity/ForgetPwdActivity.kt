/*
 * A password-reset entry screen where the user types an account identifier and the next button is
 * enabled only while that field is non-empty. Tapping next passes the typed text to the view
 * model's checkName. initData collects the view model's status flow. "SUCCESS" opens
 * ForgetPwdVerifyActivity with the field's text, and "FAIL" shows the error label, which any later
 * edit hides again.
 */
package com.caltenia.registerlogin.activity

import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.accountShowType
import com.caltenia.base.util.onClick
import com.caltenia.base.util.online
import com.caltenia.registerlogin.databinding.RegisterloginForgetPwdBinding
import com.caltenia.registerlogin.viewmodel.ForgetPwdViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ForgetPwdActivity: BaseActivity<RegisterloginForgetPwdBinding, ForgetPwdViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing the field to "" disables next, so this button never sends an empty name to
        // checkName.
        RxTextView.textChanges(viewBinding.etNumber).subscribe {
            viewBinding.tvNext.isEnabled = !TextUtils.isEmpty(it.toString())
        }

        viewBinding.tvNext.setOnClickListener {
            lifecycleScope.launch {
                val s = viewBinding.etNumber.text.toString()
                viewModel.checkName(s)
            }
        }
        setMyTitle(R.string.base_forget_pwd)

        // accountShowType picks between email-or-account wording and account-only wording for both
        // the label and the hint.
        val hint: String?
        val text: String?
        if (accountShowType) {
            hint = getString(R.string.base_please_input_email_or_account)
            text = getString(R.string.base_email_or_account)
        }else{
            hint = getString(R.string.base_login_input_account)
            text = getString(R.string.base_login_account)
        }
        viewBinding.tv.text = text
        viewBinding.etNumber.hint = hint

        viewBinding.tvNeedHelp.onClick {
            lifecycleScope.launch {
                online(false)
            }
        }

        // A second subscription on the same field hides a shown FAIL error as soon as the user
        // edits, until the next result arrives.
        RxTextView.textChanges(viewBinding.etNumber).subscribe {
            viewBinding.tvError.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        lifecycleScope.launch {
            viewModel.statusBeanFlow
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        if (TextUtils.equals(value, "SUCCESS")) {
                            val intent = Intent(this@ForgetPwdActivity, ForgetPwdVerifyActivity::class.java)
                            // The field is read again when the result arrives, so the extra
                            // carries whatever text is there at that moment.
                            intent.putExtra("string_key", viewBinding.etNumber.text.toString())
                            ActivityUtils.startActivity(intent)
                        } else if (TextUtils.equals(value, "FAIL")) {
                            viewBinding.tvError.visibility = View.VISIBLE
                        }
                    }
                })
        }
    }

}
