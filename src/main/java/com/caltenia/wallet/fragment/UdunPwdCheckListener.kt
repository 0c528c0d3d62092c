package com.caltenia.wallet.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Checks the entered fund password in the fragment's lifecycle scope.
 */
internal class UdunPwdCheckListener(
    private val fragment: NewWithdrawCypFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The check is cancelled if the fragment's lifecycle is destroyed first.
        fragment.lifecycleScope.launch { fragment.viewModel.checkPwd(it) }
    }
}
