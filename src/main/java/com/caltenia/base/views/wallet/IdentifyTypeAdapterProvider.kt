/*
 * Factory function object creating a new SelectThirdBankAdapter on each call.
 */
package com.caltenia.base.views.wallet

object IdentifyTypeAdapterProvider : () -> SelectThirdBankAdapter {
    override fun invoke(): SelectThirdBankAdapter = SelectThirdBankAdapter()
}
