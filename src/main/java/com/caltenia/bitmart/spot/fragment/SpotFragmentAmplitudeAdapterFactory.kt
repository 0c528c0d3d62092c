/*
 * Function0 that returns a fresh AmplitudeAdapter on every call.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

import kotlin.jvm.functions.Function0

internal object SpotFragmentAmplitudeAdapterFactory : Function0<AmplitudeAdapter> {
    override fun invoke(): AmplitudeAdapter = AmplitudeAdapter()
}
