/*
 * Handles confirmation of the finish filter tab. It stores the chosen index, resets paging to page
 * 1 and reloads the list after a short delay. It then turns load-more on or off depending on the
 * choice.
 */
package com.caltenia.contract.fragment

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class ContractFragmentFinishTabSelectListener(private val fragment: ContractFragment) :
    (Int, MutableList<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, selectIndexList: MutableList<Int>, multiSelect: Boolean, confirm: Boolean) {
        // Calls made without confirm change nothing.
        if (confirm) {
            // Only the first selected index is used, so the list must be non-empty on confirm.
            fragment.finish = selectIndexList.first()
            fragment.page = 1
            fragment.lifecycleScope.launch {
                fragment.reloadListAfterDelay()
            }
            // Finished entries (1) turn paging off; any other value leaves it unchanged.
            when (fragment.finish) {
                0 -> {
                    fragment.initLoadMore()
                }
                1 -> {
                    with(fragment.viewBinding) {
                        page.setEnableLoadMore(false)
                    }
                }
            }
        }
    }
}
