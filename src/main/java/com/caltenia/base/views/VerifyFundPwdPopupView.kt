/*
 * Shows a bottom popup where the user enters a fund password, then passes the trimmed text to the
 * supplied method when the confirm button is tapped. The confirm button is enabled only while the
 * input is not blank. The input stays disabled for 500 ms after creation. setError shows the
 * wrong-attempt count out of 5 and reveals an extra notice from the third attempt on.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ViewUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseVerifyFundPopviewBinding
import com.caltenia.base.util.onClick
import com.caltenia.base.util.pwdState

class VerifyFundPwdPopupView(
    val con: Context,
    val title: String,
    val method: (String) -> Unit
) : BottomPopupView(con) {
    override fun getImplLayoutId() = R.layout.base_verify_fund_popview

    var binding: BaseVerifyFundPopviewBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = BaseVerifyFundPopviewBinding.bind(popupImplView)
        binding?.let {
            it.tvTitle.text = title
            it.icClose.onClick {
                dismiss()
            }
            it.tvUp.onClick {
                method(it.etAddress.text.toString().trim())
            }
            // Input of only spaces trims to empty, so the button stays disabled.
            RxTextView.textChanges(it.etAddress).subscribe{ text ->
                it.tvUp.isEnabled = !  TextUtils.isEmpty(text.trim().toString())
            }
            // The field is re-enabled after a 500 ms delay on the UI thread.
            it.etAddress.isEnabled = false
            ViewUtils.runOnUiThreadDelayed({
                it.etAddress.isEnabled = true
            }, 500)

            it.ivIsshow.setOnClickListener { _ ->
                pwdState(it.etAddress, it.ivIsshow)
            }
            it.etAddress.isEnabled = false
            ViewUtils.runOnUiThreadDelayed({
                it.etAddress.isEnabled = true
            }, 500)
        }
    }

    fun setError(num: Int) {
        // For example, num 3 shows the notice and appends "(3/5)"; num 2 hides it.
        binding?.tvOnline?.visibility = if (num >= 3) View.VISIBLE else View.GONE
        binding?.tvError?.text = con.getString(R.string.base_wrong_fund_error) + "(${num}/5)"
    }
}
