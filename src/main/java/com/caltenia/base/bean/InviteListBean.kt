/*
 * Paged member entries with counts; records start as an empty list.
 */
package com.caltenia.base.bean

data class InviteListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<InviteMemBerBean> = arrayListOf(),
    val size: Int = 0,
    val total: Int = 0,
)
