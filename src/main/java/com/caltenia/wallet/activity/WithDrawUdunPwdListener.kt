/*
 * Turns a password callback into a lifecycle-scoped coroutine that runs checkPwd on the activity.
 */
package com.caltenia.wallet.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class WithDrawUdunPwdListener(
    private val activity: WithDrawUsdtActivity,
) : (String) -> Unit {
    override fun invoke(psw: String) {
        activity.lifecycleScope.launch {
            activity.checkPwd(psw)
        }
    }
}
