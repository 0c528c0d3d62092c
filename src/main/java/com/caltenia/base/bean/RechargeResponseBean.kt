/*
 * Holds an id and URL, defaulting to zero and empty when absent.
 */
package com.caltenia.base.bean

data class RechargeResponseBean(
    val rechargeId: Long = 0,
    val channelUrl: String = ""
)
