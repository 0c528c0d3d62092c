/*
 * Carries one withdrawId as a Long, defaulting to zero.
 */
package com.caltenia.base.bean

data class ChannelPayBean (
    val withdrawId: Long = 0
)
