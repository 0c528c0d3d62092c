/*
 * Supplies a new SelectUdunSymbolsAdapter on every invocation; no instance is cached.
 */
package com.caltenia.base.views.wallet

object UdunSelectAdapterProvider : () -> SelectUdunSymbolsAdapter {
    override fun invoke(): SelectUdunSymbolsAdapter {
      return SelectUdunSymbolsAdapter()
    }
}
