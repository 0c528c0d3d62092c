/*
 * Holds one page of Members records with total, size, current and pages counts.
 */
package com.caltenia.base.bean

data class MemberList(
    val records: List<Members>,
    val total: Int,
    val size: Int,
    val current: Int,
    val optimizeCountSql: Boolean,
    val searchCount: Boolean,
    val pages: Int
)
