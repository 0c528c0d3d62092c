/*
 * Function object that builds a new AmplitudeAdapter each time it is invoked.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

private object AmplitudeAdapterProvider : () -> AmplitudeAdapter {
    override fun invoke() = AmplitudeAdapter()
}
