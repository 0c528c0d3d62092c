/*
 * Flow start hook that runs onStart only when it is non-null.
 */
package com.caltenia.base.views.wallet

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.onStartAction(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
