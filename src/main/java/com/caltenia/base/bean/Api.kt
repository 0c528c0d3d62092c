/*
 * Holds a line URL with its enable flag and remark; from is -1 unless given.
 */
package com.caltenia.base.bean

data class Api(
    val is_enable: Int,
    val line_url: String,
    val remark: String,
    val from: Int = -1,     //请求线路接口的地址下标
)
