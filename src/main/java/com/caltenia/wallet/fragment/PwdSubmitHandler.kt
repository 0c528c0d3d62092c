/*
 * Callback for a submitted password: it launches checkPwdCoroutine in the fragment's
 * lifecycleScope, so the check is cancelled when that lifecycle is destroyed.
 */
package com.caltenia.wallet.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PwdSubmitHandler(private val fragment: NewCypDepositFragment) : (String) -> Unit {
	override fun invoke(it: String) {
		fragment.lifecycleScope.launch { checkPwdCoroutine(fragment, it) }
	}
}
