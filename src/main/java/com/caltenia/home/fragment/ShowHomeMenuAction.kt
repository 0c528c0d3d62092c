/*
 * Posts ShowHomeMenu(true) on the default EventBus; visible module-wide.
 */
package com.caltenia.home.fragment

import com.caltenia.base.eventbusBean.ShowHomeMenu

import org.greenrobot.eventbus.EventBus

internal val ShowHomeMenuAction: () -> Unit = {
    EventBus.getDefault().post(ShowHomeMenu(true))
}
