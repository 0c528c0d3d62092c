/*
 * Callback that checks an entered password through the fragment's viewModel without blocking the
 * caller.
 */
package com.caltenia.wallet.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FundPwdCheckListener(
    private val fragment: NewWithdrawCypFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // lifecycleScope lets this plain callback run the suspend check, and the job is cancelled
        // when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            fragment.viewModel.checkPwd(it)
        }
    }
}
