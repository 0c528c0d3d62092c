/*
 * On each adapter change, reports the view's isEnableInput result to its optional block; the
 * adapter argument is not read.
 */
package com.caltenia.base.views.wallet

internal class AdapterChangeCallback(private val view: ThirdDepositView) :
    Function1<WalletThirdAdapter, Unit> {
    override fun invoke(it: WalletThirdAdapter) {
        view.block?.invoke(view.isEnableInput())
    }
}
