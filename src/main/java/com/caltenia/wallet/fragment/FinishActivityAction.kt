/*
 * Callback that finishes the fragment's host activity, doing nothing when detached.
 */
package com.caltenia.wallet.fragment

internal class FinishActivityAction(
    private val fragment: NewWithdrawCypFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
