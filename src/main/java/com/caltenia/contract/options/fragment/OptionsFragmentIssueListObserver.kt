/*
 * Suspends while routing every period-list emission into OptionsFragmentIssueListCollector.
 */
package com.caltenia.contract.options.fragment

internal suspend fun OptionsFragment.observeIssueList() {
    viewModel.buyOptionBeanFlow.collect(OptionsFragmentIssueListCollector(this))
}
