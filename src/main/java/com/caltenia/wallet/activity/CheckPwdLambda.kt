/*
 * Password-entry callback that launches the view model's checkPwd in the activity's lifecycle
 * scope.
 */
package com.caltenia.wallet.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class CheckPwdLambda(private val activity: WithDrawUsdtActivity) : (String) -> Unit {
    override fun invoke(pwd: String) {
        activity.lifecycleScope.launch { activity.viewModel.checkPwd(pwd) }
    }
}
