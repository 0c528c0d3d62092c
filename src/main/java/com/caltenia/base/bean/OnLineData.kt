/*
 * Plain record whose numeric fields default to zero and whose url defaults to null.
 */
package com.caltenia.base.bean

data class OnLineData(
    val enable: Int = 0,
    val id: Long = 0,
    val mid: Int = 0,
    val time: Long = 0,
    val url: String? = null
)
