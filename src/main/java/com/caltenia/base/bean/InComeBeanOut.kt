/*
 * Carries one page of InComeBean records with its paging counters and flags.
 */
package com.caltenia.base.bean

/**
 * Defaults make an empty page, and each instance gets its own fresh lists.
 */
data class InComeBeanOut(val current: Int = 0,
                      val optimizeCountSql: Boolean = false,
                      val orders: List<Any> = mutableListOf(),
                      val pages: Int = 0,
                      val records: MutableList<InComeBean> = mutableListOf(),
                      val searchCount: Boolean = false,
                      val size: Int = 0,
                      val total: Int = 0)
