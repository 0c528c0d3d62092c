/*
 * Singleton factory that builds a new coin-selection adapter each time it is invoked.
 */
package com.caltenia.wallet.fragment

import com.caltenia.wallet.adapter.NewDepositSelectCoinAdapter

internal object SelectCoinAdapterProvider : () -> NewDepositSelectCoinAdapter {
    override fun invoke(): NewDepositSelectCoinAdapter {
        return NewDepositSelectCoinAdapter()
    }
}
