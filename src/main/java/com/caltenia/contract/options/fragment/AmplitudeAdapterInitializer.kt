/*
 * Supplies a new AmplitudeAdapter on each call, as a function-typed singleton object.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

object AmplitudeAdapterInitializer: () -> AmplitudeAdapter{
    override fun invoke() = AmplitudeAdapter()
}
