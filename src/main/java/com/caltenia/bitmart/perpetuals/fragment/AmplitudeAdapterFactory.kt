/*
 * Supplies a fresh AmplitudeAdapter on each call, as a no-argument function object.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

internal object AmplitudeAdapterFactory : () -> AmplitudeAdapter {
    override fun invoke(): AmplitudeAdapter = AmplitudeAdapter()
}
