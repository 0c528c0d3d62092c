/*
 * A bottom popup where the user types an address for the given symbol. The submit button is
 * enabled only while the text matches that symbol's pattern. Tapping submit hides the keyboard and
 * passes the text and the popup itself to the caller. The popup stays open, so the caller decides
 * whether to dismiss it.
 */
package com.caltenia.base.views

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ViewUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.BaseGoBindPopviewBinding
import com.caltenia.base.util.onClick
import java.util.HashMap
import kotlin.text.Regex

class BindAddressPopupView(
    val con: Context,
    val symbol: String,
    val method: (content: String, popupView: BindAddressPopupView) -> Unit
) :
    BottomPopupView(con) {
    /**
     * The keys are upper-case and looked up with symbol.uppercase(), so a symbol of "usdt-trc20"
     * finds the USDT-TRC20 pattern.
     */
    private val regexHashMap = HashMap<String, Regex>().apply {
        this["TRX"] = Regex("^T[a-zA-Z0-9]{19,}$")
        this["BTC"] = Regex("^(1[a-zA-Z0-9]{19,}|3[a-zA-Z0-9]{19,}|bc1[a-zA-Z0-9]{17,})$")
        this["ETH"] = Regex("^0x[a-fA-F0-9]{18,}$")
        this["USDT-TRC20"] = Regex("^T[a-zA-Z0-9]{19,}$")
    }
    override fun getImplLayoutId() = R.layout.base_go_bind_popview
    override fun onCreate() {
        super.onCreate()
        val binding = BaseGoBindPopviewBinding.bind(popupImplView)
        binding.icClose.onClick {
            dismiss()
        }
        binding.tvTitle.text = con.getString(R.string.base_bind_address)
        binding.tvUp.onClick {
            KeyboardUtils.hideSoftInput(binding.etAddress)
            method.invoke(binding.etAddress.text.toString(), this)
        }
        // Unknown symbols fall back to a minimum-length check
        RxTextView.textChanges(binding.etAddress).subscribe {
            val regex = regexHashMap[symbol.uppercase()] ?: Regex("^.{20,}$")
            val isMatch = regex.matches(it.toString())
            binding.tvUp.isEnabled = isMatch
        }
        // The field accepts no input for the first 500 ms after creation.
        binding.etAddress.isEnabled = false
        ViewUtils.runOnUiThreadDelayed({
            binding.etAddress.isEnabled = true
        },500)
    }
}
