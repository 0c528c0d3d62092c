/*
 * Wraps a list of Channel entries with country and logo strings.
 */
package com.caltenia.base.bean

data class ChannelBean(
    val channels: List<Channel> = ArrayList(),
    val country: String = "",
    val logo: String = ""
)
