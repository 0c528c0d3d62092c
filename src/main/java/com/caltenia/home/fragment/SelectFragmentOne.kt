/*
 * Posts FragmentSelect(1) on the default EventBus when invoked; subscribers decide what index 1
 * selects.
 */
package com.caltenia.home.fragment

import com.caltenia.base.eventbusBean.FragmentSelect

import org.greenrobot.eventbus.EventBus

/**
 * 选择索引为1的Fragment回调
 */
internal object SelectFragmentOne : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(FragmentSelect(1))
    }
}
