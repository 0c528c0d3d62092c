/*
 * Posts a FragmentSelect event on the default EventBus to switch the selected fragment.
 */
package com.caltenia.home.fragment

import com.caltenia.base.eventbusBean.FragmentSelect
import com.caltenia.base.enableSpotsDisplayDisplay

import org.greenrobot.eventbus.EventBus

/**
 * 根据启用状态选择Fragment回调
 */
internal object SelectFragmentByDisplay : () -> Unit {
    override fun invoke() {
        // Index is 3 when enableSpotsDisplayDisplay is true, otherwise 2.
        val index = if (enableSpotsDisplayDisplay) 3 else 2
        EventBus.getDefault().post(FragmentSelect(index))
    }
}
