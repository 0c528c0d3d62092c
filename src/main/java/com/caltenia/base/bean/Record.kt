/*
 * Immutable record of times, ids, text and URL fields, all with defaults.
 */
package com.caltenia.base.bean

data class Record(
    val createTime: Long = 0,
    val endTime: Long = 0,
    val id: Long = 0,
    val lang: String = "",
    val mid: Int = 0,
    val name: String = "",
    val position: Int = 0,
    val remark: String? = null,
    val startTime: Long = 0,
    val state: Int = 0,
    val url: String = "",
    val urlImg: String = "",
    val urlType: Int = 0,
    val isCustomer: Boolean = false
)
