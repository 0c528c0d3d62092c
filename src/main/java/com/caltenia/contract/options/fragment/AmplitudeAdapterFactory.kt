/*
 * Creates a fresh AmplitudeAdapter each time it is invoked as a factory.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

internal object AmplitudeAdapterFactory : () -> AmplitudeAdapter {
    override fun invoke(): AmplitudeAdapter = AmplitudeAdapter()
}
