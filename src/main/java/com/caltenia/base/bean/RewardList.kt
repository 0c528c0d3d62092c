/*
 * Bundles a list of Reward records with total, size, current, pages and two flags.
 */
package com.caltenia.base.bean

data class RewardList(
    val records: List<Reward>,
    val total: Int,
    val size: Int,
    val current: Int,
    val optimizeCountSql: Boolean,
    val searchCount: Boolean,
    val pages: Int
)
