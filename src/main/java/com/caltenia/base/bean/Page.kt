/*
 * Holds one page of cloud-mining records with its paging counters; every field has a default, so a
 * bare Page() is empty.
 */
package com.caltenia.base.bean

data class Page(
    val current: Int = 0,
    val optimizeCountSql: Boolean = false,
    val orders: List<Any> = ArrayList(),
    val pages: Int = 0,
    val records: List<CloudMiningBean> = ArrayList(),
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
