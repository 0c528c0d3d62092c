/*
 * Carries order parameters; each one is nullable with a null default, and the object is
 * Serializable.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class SecondTraderOrderParams(
    val symbol: String? = null,
    val cycleTime: Int? = null,
    val direction: Int? = null,
    val tradeTime: Long? = null
) : Serializable
