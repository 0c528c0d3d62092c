/*
 * Routes a USDT withdrawal submit to one of three paths, chosen by flags stored in MMKV: a
 * fund-password popup, a verification screen, or a direct addWallet call on the view model. The
 * password flag is checked first. The verification path applies only when settingInfoBean has been
 * loaded.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawPostBean
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.VerifyFundPwdPopupView
import kotlinx.coroutines.launch

internal suspend fun WithDrawUsdtActivity.setUdunViewSubmit() {
    if (mmkv().decodeInt("withdrawUsePwd") == 1) {
        // The popup is built once and kept on the activity, so later submits reuse the same
        // instance and listener.
        if (verifyFundPwdPopupView == null) {
            verifyFundPwdPopupView = VerifyFundPwdPopupView(
                this, getString(R.string.base_fund_pwd_verify), WithDrawUdunPwdListener(this)
            )
        }
        XPopup.Builder(this).asCustom(verifyFundPwdPopupView).show()
    } else if (mmkv().decodeInt("withdrawCodeEnable") == 1 && settingInfoBean != null) {
        val bundle = Bundle()
        // Email is used when present; phone is sent only if email is null or empty.
        bundle.putString(
            "string_key", if (TextUtils.isEmpty(
                    settingInfoBean!!.email
                )
            ) settingInfoBean!!.phone
            else settingInfoBean!!.email
        )
        // selectSymbol must be set before submit, because the !! throws when it is null.
        bundle.putSerializable(
            "serializable_key", WithDrawPostBean(
                selectSymbol?.symbol!!,
                viewBinding.etUdunCash.text.toString().trim(),
                viewBinding.tvUdunSymbol.text.toString().trim(),
            )
        )
        ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
    } else {
        viewModel.addWallet(
            selectSymbol?.symbol!!,
            viewBinding.etUdunCash.text.toString().trim(),
            viewBinding.tvUdunSymbol.text.toString().trim(),
        )
    }
}
