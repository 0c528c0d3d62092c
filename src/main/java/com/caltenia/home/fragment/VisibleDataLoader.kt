/*
 * Asks the fragment's view model for the status, then all assets, awaiting each call in turn.
 */
package com.caltenia.home.fragment

class VisibleDataLoader(private val owner: HomeNewFragment) {

    suspend fun run() {
        owner.viewModel.getStatus()
        owner.viewModel.getAllAsset()
    }
}
