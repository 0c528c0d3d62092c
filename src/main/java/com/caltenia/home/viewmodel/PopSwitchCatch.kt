/*
 * Error handler for the game-rule flow; it discards the throwable and emits no fallback item.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.GameRuleData

import kotlinx.coroutines.flow.FlowCollector

internal class PopSwitchCatch {
    suspend operator fun invoke(
        collector: FlowCollector<GameRuleData>,
        throwable: Throwable
    ) {

    }
}
