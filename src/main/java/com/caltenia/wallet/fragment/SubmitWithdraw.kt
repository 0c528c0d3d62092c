/*
 * Checks the entered withdrawal amount against the selected coin's limits and the volume settings,
 * then picks one way to go on. The branches are tried in order, and only the first match runs. The
 * outcome is an error under the input, a freezing toast, a fund password popup, the verification
 * screen, or a direct viewModel.addWallet call. The four error branches mark etCash with
 * setBackOnError(true).
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawPostBean
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.setBackOnError
import com.caltenia.base.util.visible
import com.caltenia.base.views.VerifyFundPwdPopupView
import com.caltenia.wallet.activity.WithDrawVerifiedActivity

suspend fun NewWithdrawCypFragment.submitWithdraw() {
    // For example, with maxWithdraw 500.0 an amount of 600 shows the max error with 500 rounded to
    // 2 places. When maxWithdraw is 0.0, this check is passed over.
    if (viewBinding.etCash.text.toString().toDouble() > (selectDot?.maxWithdraw ?: 0.0) && selectDot?.maxWithdraw != 0.0) {
        viewBinding.etCash.setBackOnError(true)
        viewBinding.tvError.visible()
        viewBinding.tvError.text =
            "\u200E${getString(R.string.base_pledge_max)} ${MathUtil.roundByScaleSAndGlobal(selectDot!!.maxWithdraw,2)} \u200E${getString(R.string.base_usdt)} "
        viewBinding.tvLine.gone()
    } else if (viewBinding.etCash.text.toString().toDouble() < (selectDot?.minWithdraw ?: 0.0)  && selectDot?.minWithdraw != 0.0) {
        viewBinding.etCash.setBackOnError(true)
        viewBinding.tvError.visible()
        viewBinding.tvError.text =
            "\u200E${getString(R.string.base_pledge_min)} ${MathUtil.roundByScaleSAndGlobal(selectDot!!.minWithdraw,2)} \u200E${getString(R.string.base_usdt)} "

    } else if (volumeBean != null && volumeBean?.enableMyVolume == 1 && (volumeBean?.withdrawVolume ?: 0.0) > 0 && volumeBean?.withdrawFeeType != 4 ){
        Log.e("TAG", "initData:base_need_aount 3333" )
        viewBinding.etCash.setBackOnError(true)
        viewBinding.tvError.visible()
        viewBinding.tvError.text = getString(R.string.base_need_aount,"${volumeBean?.withdrawVolume}")
        viewBinding.tvLine.visible()
    }else if (volumeBean != null && volumeBean?.enableWithdrawableBalance == 1 && viewBinding.etCash.text.toString().toDouble() > (volumeBean?.withdrawableBalance?:0.0)){
        viewBinding.etCash.setBackOnError(true)
        viewBinding.tvError.visible()
        LogUtils.e("asdfasdf==${getString(R.string.base_avaiable_withdraw,"${volumeBean?.withdrawableBalance}")}")
        viewBinding.tvError.text =  getString(R.string.base_avaiable_withdraw, "${volumeBean?.withdrawableBalance}")
        viewBinding.tvLine.visible()
    }else if ((settingInfoBean?.serverTime ?: 0L)-(settingInfoBean?.lastResetPwdTime?:0L) < 86400000 && enableChangeFundPasswdFreezeWithdraw){
            viewBinding.tvLine.gone()
            ToastUtils.showShort(R.string.wallet_freezing_tips)
    }
    else if (mmkv().decodeInt("withdrawUsePwd")==1){//使用资金密码
        viewBinding.tvLine.gone()
        // The popup is built once and reused on later submits, with FundPwdCheckListener bound to
        // this fragment.
        if (verifyFundPwdPopupView==null){
            verifyFundPwdPopupView = VerifyFundPwdPopupView(requireContext(),getString(R.string.base_fund_pwd_verify), FundPwdCheckListener(this))
        }
        XPopup.Builder(requireContext())
            .asCustom(verifyFundPwdPopupView)
            .show()
    }
    else if (mmkv().decodeInt("withdrawCodeEnable")==1&&settingInfoBean!=null){//提现校验邮箱或手机号
        viewBinding.tvLine.gone()
        val bundle = Bundle()
        // The verification target is the email, or the phone when the email is empty.
        bundle.putString("string_key", (if (TextUtils.isEmpty(
                settingInfoBean!!.email
            )) settingInfoBean!!.phone else settingInfoBean!!.email)
        )
        bundle.putSerializable(
            "serializable_key",
            WithDrawPostBean(selectDot?.symbol!!, viewBinding.etCash.text.toString().trim(),address)
        )
        ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
    }
    else {
        viewBinding.tvLine.gone()
        viewModel.addWallet(selectDot?.symbol!!  , viewBinding.etCash.text.toString().trim(),address)
    }
}
