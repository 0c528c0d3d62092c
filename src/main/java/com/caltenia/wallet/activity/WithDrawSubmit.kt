package com.caltenia.wallet.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.R
import com.caltenia.base.bean.WithDrawPostBean
import com.caltenia.base.enableChangeFundPasswdFreezeWithdraw
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.visible
import com.caltenia.base.views.VerifyFundPwdPopupView

internal suspend fun WithDrawUsdtActivity.submit() {
    // A limit of 0.0 counts as no limit; e.g. with a max of 500 and 600 typed, the max is shown
    // rounded to 2 places, wrapped in left-to-right marks.
    if (viewBinding.etCash.text.toString().toDouble() > (selectSymbol?.maxWithdraw ?: 0.0) && selectSymbol?.maxWithdraw != 0.0){
        viewBinding.tvError.visible()
        viewBinding.tvError.text = "\u200e${getString(R.string.base_pledge_max)} ${MathUtil.roundByScaleSAndGlobal(selectSymbol!!.maxWithdraw, 2)} \u200e${getString(R.string.base_usdt)} "
        return
    }
    // The minimum follows the same rule: with a min of 10 and 5 typed, the min is shown and
    // nothing is submitted.
    if (viewBinding.etCash.text.toString().toDouble() < (selectSymbol?.minWithdraw ?: 0.0) && selectSymbol?.minWithdraw != 0.0){
        viewBinding.tvError.visible()
        viewBinding.tvError.text = "\u200e${getString(R.string.base_pledge_min)} ${MathUtil.roundByScaleSAndGlobal(selectSymbol!!.minWithdraw, 2)} \u200e${getString(R.string.base_usdt)} "
        return
    }
    // Blocks while a positive withdrawVolume remains, unless the fee type is 4.
    if (volumeBean?.enableMyVolume == 1 && (volumeBean?.withdrawVolume ?: 0.0) > 0 && volumeBean?.withdrawFeeType != 4){
        Log.e("TAG", "initData:base_need_aount 2222")
        viewBinding.tvError.visible()
        viewBinding.tvError.text = getString(R.string.base_need_aount, volumeBean?.withdrawVolume.toString())
        return
    }
    // A null withdrawableBalance compares as 0.0, so any positive amount fails while this check is
    // enabled.
    if (volumeBean?.enableWithdrawableBalance == 1 && viewBinding.etCash.text.toString().toDouble() > (volumeBean?.withdrawableBalance ?: 0.0)){
        viewBinding.tvError.visible()
        viewBinding.tvError.text = getString(R.string.base_avaiable_withdraw, volumeBean?.withdrawableBalance.toString())
        return
    }

    // Withdrawals stay frozen for one day after the fund password was reset
    if ((settingInfoBean?.serverTime ?: 0L) - (settingInfoBean?.lastResetPwdTime
            ?: 0L) < 86400000L && enableChangeFundPasswdFreezeWithdraw) {
        // Missing timestamps default to 0, so the difference is 0 and still freezes; e.g. a reset
        // 1 hour ago (3600000 ms) only shows this toast.
        ToastUtils.showShort(R.string.wallet_freezing_tips)
    } else if (mmkv().decodeInt("withdrawUsePwd") == 1) {
        // The popup is built once and reused on later submits.
        if (verifyFundPwdPopupView == null) {
            verifyFundPwdPopupView = VerifyFundPwdPopupView(
                this,
                getString(R.string.base_fund_pwd_verify),
                CheckPwdLambda(this)
            )
        }
        XPopup.Builder(this).asCustom(verifyFundPwdPopupView).show()
    } else if (mmkv().decodeInt("withdrawCodeEnable") == 1 && settingInfoBean != null) {
        val bundle = Bundle()
        // Email is sent when present, otherwise phone.
        bundle.putString("string_key", if (TextUtils.isEmpty(settingInfoBean!!.email)) settingInfoBean!!.phone else settingInfoBean!!.email)
        bundle.putSerializable(
            "serializable_key", WithDrawPostBean(
                selectSymbol?.symbol!!, viewBinding.etCash.text.toString().trim(),
                viewBinding.etAddress.text.toString().trim()
            )
        )
        ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
    } else {
        // Reached only when neither password nor code verification is enabled.
        viewModel.addWallet(
            selectSymbol?.symbol!!, viewBinding.etCash.text.toString().trim(),
            viewBinding.etAddress.text.toString().trim()
        )
    }
}
