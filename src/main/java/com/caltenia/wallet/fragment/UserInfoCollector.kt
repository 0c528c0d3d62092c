/*
 * Stores each emitted SettingInfoBean in the fragment's settingInfoBean field, then passes the
 * same object to the withdraw view's setUserInfo.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SettingInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * SettingInfoBean收集：保存到fragment并回填到thirdWithdrawView
 */
internal class UserInfoCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(value: SettingInfoBean) {
        this.fragment.settingInfoBean = value
        this.fragment.viewBinding.thirdWithdrawView.setUserInfo(value)
    }
}
