/*
 * Factory function object that returns a new SelectThirdVNPayBankAdapter on every invoke.
 */
package com.caltenia.base.views.wallet

object BankVNPayAdapterProvider : () -> SelectThirdVNPayBankAdapter {
    override fun invoke(): SelectThirdVNPayBankAdapter = SelectThirdVNPayBankAdapter()
}
