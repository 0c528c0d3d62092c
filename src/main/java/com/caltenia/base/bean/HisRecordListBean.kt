/*
 * Pairs a total count with a mutable list of order records.
 */
package com.caltenia.base.bean

data class HisRecordListBean(
    val total: Int = 0,
    val records: MutableList<HisRecordBean> = mutableListOf()
)
