/*
 * One page of invite records with paging counts, empty by default.
 */
package com.caltenia.base.bean

data class InviteList(
    val records: MutableList<InviteRecord> = arrayListOf(),
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val pages: Int = 0
)
