/*
 * Zero-argument factory returning a new SelectThirdBankAdapter on each call.
 */
package com.caltenia.base.views.wallet

object UzPayTypeAdapterFactory : ()->SelectThirdBankAdapter {
    override fun invoke(): SelectThirdBankAdapter {
        return SelectThirdBankAdapter()
    }
}
