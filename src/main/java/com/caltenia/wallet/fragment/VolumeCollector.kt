/*
 * Saves each emitted VolumeBean in the fragment, then hands the fragment's field, now that same
 * bean, to the withdraw view's setVolume.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.newcoin.VolumeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流水设置收集：保存到fragment并回填到thirdWithdrawView
 */
internal class VolumeCollector(
    private val fragment: NewWithdrawThirdFragment
) : FlowCollector<VolumeBean> {
    override suspend fun emit(value: VolumeBean) {
        this.fragment.volumeBean = value
        this.fragment.viewBinding.thirdWithdrawView.setVolume(this.fragment.volumeBean)
    }
}
