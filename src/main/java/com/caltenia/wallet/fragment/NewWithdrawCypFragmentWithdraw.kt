/*
 * Sends a withdrawal confirmation down one of three paths, chosen by integer flags stored in MMKV:
 * a fund-password popup, a verification-code screen, or a direct viewModel.addWallet call. The
 * request carries selectDot's symbol plus the trimmed amount and tvUdunSymbol texts, read at call
 * time.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawPostBean
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.WithDrawVerifiedActivity

suspend fun NewWithdrawCypFragment.onWithdrawConfirm() {
    // 1 开启了, 弹框验证,资金密码
    if (mmkv().decodeInt("withdrawUsePwd") == 1) {
        // The popup is built once and kept on the fragment, so later confirmations reuse the same
        // instance and listener.
        if (verifyFundPwdPopupView == null) {
            verifyFundPwdPopupView = VerifyFundPwdPopupView(
                    requireContext(),
                    getString(R.string.base_fund_pwd_verify),
                    UdunPwdCheckListener(this)
            )
        }
        XPopup.Builder(requireContext()).asCustom(verifyFundPwdPopupView as BasePopupView).show()
    } else {
        // 开启了,并且用户信息有值,手机和邮箱,跳入验证码页面
        if (mmkv().decodeInt("withdrawCodeEnable") == 1 && settingInfoBean != null) {
            val bundle1 = Bundle()
            // A non-empty email wins; otherwise the phone is passed, even if it is empty too.
            bundle1.putString("string_key", if (TextUtils.isEmpty(settingInfoBean!!.email)) settingInfoBean!!.phone else settingInfoBean!!.email)
            // selectDot must be set before this runs, or the !! throws.
            bundle1.putSerializable("serializable_key", WithDrawPostBean(selectDot?.symbol!!, viewBinding.etUdunCash.text.toString().trim(), viewBinding.tvUdunSymbol.text.toString().trim()))
            ActivityUtils.startActivity(bundle1, WithDrawVerifiedActivity::class.java)
        } else {
            // 用户没有开启或没有设置
            viewModel.addWallet(selectDot?.symbol!!, viewBinding.etUdunCash.text.toString().trim(), viewBinding.tvUdunSymbol.text.toString().trim())
        }
    }
}
