/*
 * Handles a successful withdraw submission step, first closing the password popup. When the stored
 * withdrawCodeEnable flag is 1 and settings are loaded, it opens the verification screen with the
 * contact and withdraw details. Otherwise it calls addWallet directly with the same symbol, amount
 * and address.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.util.mmkv
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import com.caltenia.base.bean.WithDrawPostBean

import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawSubmitFlowCollector(
    private val fragment: NewWithdrawCypFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.verifyFundPwdPopupView?.dismiss()
        // Both conditions are needed because the bundle reads settingInfoBean with !!.
        if (mmkv().decodeInt("withdrawCodeEnable") == 1
            && fragment.settingInfoBean != null
        ) {
            val bundle = Bundle()
            // Email is preferred; phone is used only when email is null or empty.
            bundle.putString(
                "string_key",
                if (TextUtils.isEmpty(fragment.settingInfoBean!!.email))
                    fragment.settingInfoBean!!.phone else fragment.settingInfoBean!!.email
            )
            bundle.putSerializable(
                "serializable_key", WithDrawPostBean(
                    fragment.selectDot?.symbol!!,
                    if (fragment.isUdun) fragment.viewBinding.etUdunCash.text.toString()
                        .trim() else fragment.viewBinding.etCash.text.toString().trim(),
                    if (fragment.isUdun) fragment.viewBinding.tvUdunSymbol.text.toString()
                        .trim() else fragment.address
                )
            )
            ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
        } else {
            // Receives the same arguments as the bundled WithDrawPostBean, so both paths submit
            // identical data.
            fragment.viewModel.addWallet(
                fragment.selectDot?.symbol!!,
                if (fragment.isUdun) fragment.viewBinding.etUdunCash.text.toString()
                    .trim() else fragment.viewBinding.etCash.text.toString().trim(),
                if (fragment.isUdun) fragment.viewBinding.tvUdunSymbol.text.toString()
                    .trim() else fragment.address
            )
        }
    }
}
