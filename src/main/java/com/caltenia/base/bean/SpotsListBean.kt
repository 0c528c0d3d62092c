/*
 * Holds one page of HisSpotBean records with paging counters defaulting to zero.
 */
package com.caltenia.base.bean

data class SpotsListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<HisSpotBean> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
)
