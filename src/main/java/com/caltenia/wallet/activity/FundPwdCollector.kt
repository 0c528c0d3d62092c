/*
 * Handles a passed fund-password check by dismissing the password popup and then submitting the
 * withdrawal. When the stored withdrawCodeEnable flag is 1 and settings are loaded, it opens the
 * verification screen with a bundle; otherwise it calls addWallet directly. Amount and address are
 * read from the Udun inputs or the regular inputs, depending on isUdun.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.bean.WithDrawPostBean
import com.caltenia.base.util.mmkv
import kotlinx.coroutines.flow.FlowCollector

class FundPwdCollector(val activity: WithDrawUsdtActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.verifyFundPwdPopupView?.dismiss()
        // With the withdraw code enabled, the request goes through the verification screen first
        if (mmkv().decodeInt("withdrawCodeEnable") == 1 && activity.settingInfoBean != null) {
            val bundle = Bundle()
            // Sends the email as the contact, falling back to the phone only when the email is
            // null or empty.
            bundle.putString("string_key", if (TextUtils.isEmpty(activity.settingInfoBean!!.email)) activity.settingInfoBean!!.phone else activity.settingInfoBean!!.email)
            // selectSymbol and its symbol must be non-null here, or the !! throws before the
            // screen opens.
            bundle.putSerializable(
                "serializable_key",
                WithDrawPostBean(activity.selectSymbol?.symbol!!, if (activity.isUdun) activity.viewBinding.etUdunCash.text.trim().toString() else activity.viewBinding.etCash.text.toString().trim(), if (activity.isUdun) activity.viewBinding.tvUdunSymbol.text.trim().toString() else activity.viewBinding.etAddress.text.toString().trim())
            )
            ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
        } else {
            activity.viewModel.addWallet(
                activity.selectSymbol?.symbol!!,
                if (activity.isUdun) activity.viewBinding.etUdunCash.text.trim().toString() else activity.viewBinding.etCash.text.toString().trim(),
                if (activity.isUdun) activity.viewBinding.tvUdunSymbol.text.trim().toString() else activity.viewBinding.etAddress.text.toString().trim()
            )
        }
    }
}
