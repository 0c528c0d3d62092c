/*
 * Handles an empty result by showing the empty state and ending the page's refresh or load. The
 * emitted string is ignored.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.util.complete
import kotlinx.coroutines.flow.FlowCollector

class EmptyStateCollector(
    private val fragment: ContractFragment
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.viewBinding.state.showEmpty()
        fragment.viewBinding.page.complete()
        // The entrust count is reset only when finish is 0.
        if (fragment.finish == 0) fragment.setEntrustNum(0)
    }

}
