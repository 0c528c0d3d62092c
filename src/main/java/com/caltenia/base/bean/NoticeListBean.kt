/*
 * Carries one page of NoticeItem records plus paging counters, which default to zero.
 */
package com.caltenia.base.bean

data class NoticeListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<NoticeItem> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
) {

}
