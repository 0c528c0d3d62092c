/*
 * Holds one activity item; every field defaults to an empty string or zero.
 */
package com.caltenia.base.bean

data class ActiveItemBean(
    val count: String = "",
    val ltTag: String = "",
    val ltTag2: String = "",
    val name: String = "",
    val currActivity: Int = 0,
)
