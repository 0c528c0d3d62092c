/*
 * Stores each emitted settings object on the fragment, where the withdraw submit collector reads
 * its email or phone.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.SettingInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class SettingInfoFlowCollector(
    private val fragment: NewWithdrawCypFragment
) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(value: SettingInfoBean) {
        fragment.settingInfoBean = value
    }
}
