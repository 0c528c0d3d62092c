/*
 * A bottom popup that shows a title and an address with a confirm button. Confirming dismisses the
 * popup and then runs the caller's action, while the close icon only dismisses it.
 */
package com.caltenia.base.views

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseBindAddressWarnPopviewBinding
import com.caltenia.base.util.onClick

class BindAddressWarnPopupView(
    val con: Context,
    val title: String,
    val content: String,
    val method: () -> Unit
) :
    BottomPopupView(con) {
    override fun getImplLayoutId() = R.layout.base_bind_address_warn_popview
    override fun onCreate() {
        super.onCreate()
        val binding = BaseBindAddressWarnPopviewBinding.bind(popupImplView)
        binding.icClose.onClick {
            dismiss()
        }
        binding.tvTitle.text = title
        binding.tvAddress.text = content
        binding.tvUp.onClick {
            // The popup is dismissed before method runs, unlike the address-entry popup, whose
            // callback handles dismissal.
            dismiss()
            method.invoke()
        }
    }
}
