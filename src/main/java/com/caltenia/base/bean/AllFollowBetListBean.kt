/*
 * Holds one page of FollowBetBean records; records stays null unless supplied.
 */
package com.caltenia.base.bean

data class AllFollowBetListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: ArrayList<FollowBetBean>? = null,
    val size: Int = 0,
    val total: Int = 0
)
