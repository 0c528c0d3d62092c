/*
 * Supplies a new SelectThirdBankAdapter every time it is invoked.
 */
package com.caltenia.base.views.wallet

internal object BankAdapterFactory : Function0<SelectThirdBankAdapter> {
    override fun invoke(): SelectThirdBankAdapter = SelectThirdBankAdapter()
}
