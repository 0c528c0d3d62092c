/*
 * Zero-argument factory returning a new SelectUdunSymbolsAdapter on each call.
 */
package com.caltenia.base.views.wallet

object UdunSymbolsAdapterFactory : ()->SelectUdunSymbolsAdapter {
    override fun invoke(): SelectUdunSymbolsAdapter {
        return SelectUdunSymbolsAdapter()
    }
}
