/*
 * Singleton factory that builds a new channel adapter each time it is invoked.
 */
package com.caltenia.wallet.fragment

import com.caltenia.wallet.adapter.NewDepositChannelAdapter

internal object SelectChannelAdapterProvider : () -> NewDepositChannelAdapter {
    override fun invoke(): NewDepositChannelAdapter {
        return NewDepositChannelAdapter()
    }
}
