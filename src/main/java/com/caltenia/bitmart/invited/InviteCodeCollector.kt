/*
 * Accepts invite code strings and discards them; emit does nothing.
 */
package com.caltenia.bitmart.invited

import kotlinx.coroutines.flow.FlowCollector

internal object InviteCodeCollector : FlowCollector<String> {
    override suspend fun emit(data: String) {}
}
