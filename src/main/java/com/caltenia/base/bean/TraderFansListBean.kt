/*
 * Holds one page of TraderFansBean records, with the page number, page count, page size and total
 * count; records may be null.
 */
package com.caltenia.base.bean

data class TraderFansListBean(
    val current: Int = 0,        //当前页码
    val pages: Int = 0,          //总页码数
    val records: ArrayList<TraderFansBean>? = null,
    val size: Int = 0,           //每页条数
    val total: Int = 0           //总条数
)
