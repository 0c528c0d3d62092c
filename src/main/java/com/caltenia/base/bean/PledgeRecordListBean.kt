/*
 * One page of PledgeRecordData with its paging counters; every field defaults to zero or an empty
 * list.
 */
package com.caltenia.base.bean

data class PledgeRecordListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<PledgeRecordData> = arrayListOf(),
    val size: Int = 0,
    val total: Int = 0
)
