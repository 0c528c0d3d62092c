/*
 * Requests the status through the fragment's view model, nothing else.
 */
package com.caltenia.home.fragment

suspend fun HomeFragment.loadStatus() {
    viewModel.getStatus()
}
