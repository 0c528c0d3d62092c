/*
 * No-argument callback that closes the given withdrawal activity when invoked.
 */
package com.caltenia.wallet.activity

class FinishActivityLambda(private val activity: WithDrawUsdtActivity):()->Unit {
    override fun invoke() {
        activity.finish()
    }
}
