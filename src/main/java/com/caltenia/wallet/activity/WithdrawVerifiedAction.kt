/*
 * A callback handed to the fund-password verifier; invoking it calls the detail activity's
 * withdraw.
 */
package com.caltenia.wallet.activity

class WithdrawVerifiedAction(private val activity: SymbolDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.withDraw()
    }
}
