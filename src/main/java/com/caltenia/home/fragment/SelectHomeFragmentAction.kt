/*
 * Posts a FragmentSelect(1) event on the default EventBus when invoked.
 */
package com.caltenia.home.fragment

import com.caltenia.base.eventbusBean.FragmentSelect

import org.greenrobot.eventbus.EventBus

private val SelectHomeFragmentAction: () -> Unit = {
    EventBus.getDefault().post(FragmentSelect(1))
}
