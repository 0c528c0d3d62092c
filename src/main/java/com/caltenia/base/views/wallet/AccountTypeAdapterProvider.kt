/*
 * Factory function object that builds a new SelectThirdBankAdapter on every invoke.
 */
package com.caltenia.base.views.wallet

object AccountTypeAdapterProvider : () -> SelectThirdBankAdapter {
    override fun invoke(): SelectThirdBankAdapter = SelectThirdBankAdapter()
}
