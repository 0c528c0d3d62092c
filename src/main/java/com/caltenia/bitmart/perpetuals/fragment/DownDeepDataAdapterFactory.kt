/*
 * Creates a DeepDataAdapter, constructed with true, each time it is called.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter

internal object DownDeepDataAdapterFactory : () -> DeepDataAdapter {
    override fun invoke(): DeepDataAdapter = DeepDataAdapter(true)
}
