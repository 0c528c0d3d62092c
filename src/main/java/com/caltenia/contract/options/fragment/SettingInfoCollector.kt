/*
 * Stores each emitted setting info as the fragment's infoData, overwriting the previous value;
 * nothing else is updated.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.SettingInfoBean
import kotlinx.coroutines.flow.FlowCollector

private class SettingInfoCollector<T>(private val fragment: BinaryOptionsFragment) : FlowCollector<SettingInfoBean> {
    override suspend fun emit(it: SettingInfoBean) {
        fragment.infoData = it
    }
}
