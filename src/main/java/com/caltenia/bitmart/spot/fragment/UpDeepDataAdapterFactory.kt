/*
 * Creates a new DeepDataAdapter, constructed with false, on each invocation.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter

object UpDeepDataAdapterFactory : () -> DeepDataAdapter {
    override fun invoke() = DeepDataAdapter(false)
}
