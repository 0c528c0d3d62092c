/*
 * Factory function that returns a new AmplitudeAdapter on every call.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.views.adapter.AmplitudeAdapter

object ContractFragmentAmplitudeAdapter : () -> AmplitudeAdapter {
    override fun invoke(): AmplitudeAdapter {
        return AmplitudeAdapter()
    }
}
