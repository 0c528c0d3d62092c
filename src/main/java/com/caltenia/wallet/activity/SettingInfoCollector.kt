/*
 * Stores each emitted settings bean in the activity's settingInfoBean field, so the latest
 * emission replaces the previous value.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.bean.SettingInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class SettingInfoCollector(
    private val activity: WithDrawUsdtActivity
) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(value: SettingInfoBean) {
        activity.settingInfoBean = value
    }
}
