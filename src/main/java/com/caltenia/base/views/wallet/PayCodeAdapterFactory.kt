/*
 * Builds a new SelectThirdBankAdapter on every call, just as BankAdapterFactory does.
 */
package com.caltenia.base.views.wallet

internal object PayCodeAdapterFactory : Function0<SelectThirdBankAdapter> {
    override fun invoke(): SelectThirdBankAdapter = SelectThirdBankAdapter()
}
