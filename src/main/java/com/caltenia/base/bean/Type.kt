/*
 * Serializable entry that pairs an order type with its description, enable flag and payload, each
 * defaulting to empty or zero.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class Type(
    val desc: String = "",
    val enable: Int = 0,
    val orderType: String = "",
    val payload: String = ""
): Serializable
