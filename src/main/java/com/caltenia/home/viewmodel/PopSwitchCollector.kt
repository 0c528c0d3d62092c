/*
 * For each game rule received, republishes it onto the view model's flows together with the
 * settings bean and banner fixed at construction.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.BannerBean
import com.caltenia.base.bean.GameRuleData
import com.caltenia.base.bean.SettingInfoBean

import kotlinx.coroutines.flow.FlowCollector

class PopSwitchCollector(
    private val viewModel: HomeViewModel,
    private val settingInfo: SettingInfoBean,
    private val banner: BannerBean
) : FlowCollector<GameRuleData> {
    override suspend fun emit(value: GameRuleData) {
        viewModel.run {
            // The order is fixed: rule, then settings, then banner.
            gameRuleFlow.emit(value)
            settingInfoBeanFlow.emit(settingInfo)
            bannerBeanFlow.emit(banner)
        }
    }
}
