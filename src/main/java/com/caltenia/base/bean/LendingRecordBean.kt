/*
 * Holds a total count and a mutable list of lending records that starts empty; total is stored
 * apart from the list's size.
 */
package com.caltenia.base.bean

data class LendingRecordBean (
    val total: Int = 0,
    val records: MutableList<LendingRecordListBean> = mutableListOf()
)
