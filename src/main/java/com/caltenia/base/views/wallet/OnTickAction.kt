/*
 * Passes each tick value i straight to the onTick callback.
 */
package com.caltenia.base.views.wallet

internal suspend fun onTickAction(i: Int, onTick: (Int) -> Unit) {
    onTick(i)
}
