/*
 * One page of Record items plus paging counters; every field defaults to zero, false or empty.
 */
package com.caltenia.base.bean

data class BannerBean(
    val current: Int = 0,
    val optimizeCountSql: Boolean = false,
    val orders: List<Any> = ArrayList(),
    val pages: Int = 0,
    val records: List<Record> = ArrayList(),
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
