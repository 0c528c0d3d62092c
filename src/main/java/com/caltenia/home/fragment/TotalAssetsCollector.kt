/*
 * Forwards each emitted total-assets string, which may be null, straight to the home top view.
 */
package com.caltenia.home.fragment

import kotlinx.coroutines.flow.FlowCollector

class TotalAssetsCollector (private val owner: HomeNewFragment): FlowCollector<String?> {
    override suspend fun emit(it: String?) {
        owner.viewBinding.homeTopView.setTotalAssets(it)
    }
}
