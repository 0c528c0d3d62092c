/*
 * Supplies a new MoneyNumAdapter every time it is invoked.
 */
package com.caltenia.base.views.wallet

internal object MoneyNumAdapterFactory : Function0<MoneyNumAdapter> {
    override fun invoke(): MoneyNumAdapter = MoneyNumAdapter()
}
