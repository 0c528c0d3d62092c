/*
 * Bottom popup that shows a title and tip text, with one button that closes the popup and then
 * runs the supplied callback. Whether a back press or an outside tap can close it depends on
 * enableRegisterSkipFundPasswd, which is read when onCreate runs.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.Log
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseFundPasswordPopBinding
import com.caltenia.base.enableRegisterSkipFundPasswd
import com.caltenia.base.util.onClick

class FundPasswordPopupView(val con: Context, val title: String, val tips: String, val method: () -> Unit): BottomPopupView(con) {

    override fun getImplLayoutId() = R.layout.base_fund_password_pop

    override fun onCreate() {
        super.onCreate()
        val binding = BaseFundPasswordPopBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvTips.text = tips
        // dismiss is called before the callback, so the popup is already closing when method
        // starts.
        binding.tvGoSetting.onClick {
            dismiss()
            method.invoke()
        }
        Log.e("TAG", "onCreate: getEnableRegisterSkipFundPasswd() $enableRegisterSkipFundPasswd")
        dialog?.let {
            it.setCancelable(enableRegisterSkipFundPasswd)
            it.setCanceledOnTouchOutside(enableRegisterSkipFundPasswd)
        }
    }

}
