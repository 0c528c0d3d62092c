/*
 * Creates a new SelectThirdBankAdapter on each invocation and is visible only within this file.
 */
package com.caltenia.base.views.wallet

private object UzPayTypeAdapterCreator : () -> SelectThirdBankAdapter {
    override fun invoke(): SelectThirdBankAdapter {
        return SelectThirdBankAdapter()
    }
}
