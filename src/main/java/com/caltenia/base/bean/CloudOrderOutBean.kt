/*
 * Wraps one page of order results: records holds the CloudOrderBean items, next to the paging
 * counters current, size, pages and total.
 */
package com.caltenia.base.bean

data class CloudOrderOutBean(
    val current: Int = 0,
    val optimizeCountSql: Boolean = false,
    val orders: List<Any> = ArrayList(),
    val pages: Int = 0,
    val records: MutableList<CloudOrderBean> = ArrayList(),
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
