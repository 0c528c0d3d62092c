/*
 * Caches the latest settings on the fragment. FundPwdVerifiedCollector reads the email or phone
 * from them and skips the verification screen while they are null.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SettingInfoBean
import kotlinx.coroutines.flow.FlowCollector

class SettingInfoCollector(private val fragment: NewCypDepositFragment) :
	FlowCollector<SettingInfoBean> {
	override suspend fun emit(value: SettingInfoBean) {
		fragment.settingInfoBean = value
	}
}
