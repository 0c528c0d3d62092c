/*
 * Runs once the fund password is accepted. It closes the popup, then takes one of two paths. If
 * the stored rechargeCodeEnable flag is 1 and settings are loaded, it opens
 * WithDrawVerifiedActivity with a contact and the pending deposit. Otherwise it submits the
 * deposit directly through addWalletCoroutine.
 */
package com.caltenia.wallet.fragment

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.util.mmkv
import com.caltenia.wallet.activity.WithDrawVerifiedActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class FundPwdVerifiedCollector(private val fragment: NewCypDepositFragment) :
	FlowCollector<String> {
	override suspend fun emit(value: String) {
		fragment.verifyFundPwdPopupView?.dismiss()
		// 是否启用充值验证
		if (mmkv()
				.decodeInt("rechargeCodeEnable") == 1 && fragment.settingInfoBean != null
		) {
			// This path is taken only when settings have arrived through SettingInfoCollector.
			// While settingInfoBean is still null, the deposit is submitted without the extra
			// verification.
			val bundle = Bundle()
			// Email is preferred; the phone is sent only when TextUtils.isEmpty reports the email
			// as null or empty.
			bundle.putString(
				"string_key",
				if (TextUtils.isEmpty(fragment.settingInfoBean!!.email)) fragment.settingInfoBean!!.phone else fragment.settingInfoBean!!.email
			)
			bundle.putSerializable("serializable_key", fragment.rechargePostBean)
			bundle.putBoolean("boolean_key1", true)
			ActivityUtils.startActivity(bundle, WithDrawVerifiedActivity::class.java)
		} else {
			// 提交充值记录
			fragment.lifecycleScope.launch { addWalletCoroutine(fragment) }
		}
	}
}
