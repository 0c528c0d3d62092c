package com.caltenia.contract.options.fragment

import com.caltenia.contract.viewmodel.OptionViewModel

/**
 * Suspends for as long as the flow emits, so call it from a launched coroutine.
 */
internal suspend fun OptionsFragment.observeIssueList() {
    (viewModel as OptionViewModel).buyOptionBeanFlow.collect(OptionsFragmentIssueListCollector(this))
}
