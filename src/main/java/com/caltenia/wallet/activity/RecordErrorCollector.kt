/*
 * On a failed record load, whatever the message says, hides the skeleton for the current page,
 * shows the empty state and stops the paging indicator.
 */
package com.caltenia.wallet.activity

import com.caltenia.base.util.complete
import kotlinx.coroutines.flow.FlowCollector

internal class RecordErrorCollector(private val activity: TransactionRecordActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            activity.run {
                hideSkeleton(page)
                viewBinding.state.showEmpty()
                viewBinding.page.complete()
            }
        }
    }
