/*
 * Holds one page of AIRecordData records plus its paging counters.
 */
package com.caltenia.base.bean

data class AIRecordListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<AIRecordData> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0,
)
