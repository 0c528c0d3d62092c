/*
 * Flow completion hook that runs onFinish if given and ignores the throwable e.
 */
package com.caltenia.base.views.wallet

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.onFinishAction(
    e: Throwable?,
    onFinish: (() -> Unit)?,
) {
    onFinish?.invoke()
}
