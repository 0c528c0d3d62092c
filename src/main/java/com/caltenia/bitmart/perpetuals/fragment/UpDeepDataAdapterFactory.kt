/*
 * Supplies a new DeepDataAdapter built with false to callers that expect a no-argument factory.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter

internal object UpDeepDataAdapterFactory : Function0<DeepDataAdapter> {
    override fun invoke(): DeepDataAdapter = DeepDataAdapter(false)
}
