/*
 * Suspending extension that requests the entrust list from the view model with fixed arguments.
 */
package com.caltenia.contract.options.fragment

internal suspend fun SecondsFragment.loadEntrust() {
    viewModel.getEntrusttList(0, null, 1, 0)
}
