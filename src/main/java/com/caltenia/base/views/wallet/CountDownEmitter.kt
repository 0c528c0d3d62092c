/*
 * Emits total down to 0, one second apart; total 3 yields 3, 2, 1, 0.
 */
package com.caltenia.base.views.wallet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitCountDown(total: Int) {
    for (i in total downTo 0) {
        emit(i)
        delay(1000)
    }
}
