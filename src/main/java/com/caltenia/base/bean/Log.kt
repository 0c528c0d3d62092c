/*
 * One log line entry; no field has a default or nullability.
 */
package com.caltenia.base.bean

data class Log(
    val is_enable: Int,
    val line_url: String,
    val remark: String
)
