/*
 * Factory function object returning a fresh NewDepositSymbolAdapter on each invocation.
 */
package com.caltenia.wallet.fragment

import com.caltenia.wallet.adapter.NewDepositSymbolAdapter

object SelectCoinAdapterFactory : () -> NewDepositSymbolAdapter {
    override fun invoke(): NewDepositSymbolAdapter = NewDepositSymbolAdapter()
}
