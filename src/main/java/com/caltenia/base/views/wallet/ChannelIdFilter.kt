/*
 * Predicate that ignores the bean it is given and returns true only when the constructor's channel
 * has id 132 or 134 through 137.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.WalletThirdParmsBean

class ChannelIdFilter(private val channel: Channel) : (WalletThirdParmsBean) -> Boolean{
    override fun invoke(input: WalletThirdParmsBean): Boolean {
       return channel.channelId == 132 || channel.channelId == 134 || channel.channelId == 135 || channel.channelId == 136 || channel.channelId == 137
    }
}
