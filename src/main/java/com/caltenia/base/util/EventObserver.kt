package com.caltenia.base.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/**
 * Keeps [subscriber] registered with EventBus from [lifecycle]'s create to its destroy.
 */
class EventObserver(private val subscriber: Any, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(subscriber)
        lifecycle.removeObserver(this)
    }
}
