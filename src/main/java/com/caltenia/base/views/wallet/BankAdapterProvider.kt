/*
 * Factory function object returning a fresh SelectThirdBankAdapter each time it is invoked.
 */
package com.caltenia.base.views.wallet

object BankAdapterProvider : () -> SelectThirdBankAdapter {
    override fun invoke(): SelectThirdBankAdapter = SelectThirdBankAdapter()
}
