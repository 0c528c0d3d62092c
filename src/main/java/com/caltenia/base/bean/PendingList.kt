package com.caltenia.base.bean

/**
 * Holds one page of Pending records with paging counters; no field has a default.
 */
data class PendingList(
    val records: List<Pending>,
    val total: Int,
    val size: Int,
    val current: Int,
    val optimizeCountSql: Boolean,
    val searchCount: Boolean,
    val pages: Int
)
