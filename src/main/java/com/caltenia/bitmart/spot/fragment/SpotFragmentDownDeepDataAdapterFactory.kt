/*
 * Function0 that returns a new DeepDataAdapter, built with the argument true, on every call.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.bitmart.perpetuals.adapter.DeepDataAdapter

import kotlin.jvm.functions.Function0

internal object SpotFragmentDownDeepDataAdapterFactory : Function0<DeepDataAdapter> {
    override fun invoke(): DeepDataAdapter = DeepDataAdapter(true)
}
