/*
 * Creates a new SelectUdunDepositSymbolsAdapter on each invocation and is visible only within this
 * file.
 */
package com.caltenia.base.views.wallet

private object UdunSelectAdapterCreator : () -> SelectUdunDepositSymbolsAdapter {
    override fun invoke(): SelectUdunDepositSymbolsAdapter {
        return SelectUdunDepositSymbolsAdapter()
    }
}
