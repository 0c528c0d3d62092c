/*
 * One page of EntrustData records, with the counters current, pages, size and total.
 */
package com.caltenia.base.bean

data class EntrustRecordListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<EntrustData> = ArrayList(),
    val size: Int = 0,
    val total: Int = 0
)
