/*
 * Supplies a new BankSelectTypeAdapter every time it is invoked.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.views.adapter.BankSelectTypeAdapter

internal object SelectTypeAdapterFactory : Function0<BankSelectTypeAdapter> {
    override fun invoke(): BankSelectTypeAdapter = BankSelectTypeAdapter()
}
