/*
 * Pairs an Int total with HisCapitalRecordBean records, defaulting to zero and an empty list.
 */
package com.caltenia.base.bean

data class HisCapitalListBean(
    val total: Int = 0,
    val records: List<HisCapitalRecordBean> = ArrayList()
)
