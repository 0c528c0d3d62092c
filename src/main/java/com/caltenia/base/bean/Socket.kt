/*
 * Holds a line URL with an enable flag and a remark; all three are required.
 */
package com.caltenia.base.bean

data class Socket(
    val is_enable: Int,
    val line_url: String,
    val remark: String
)
