/*
 * Holds one page of WithDrawDetailBean records plus its paging counts, with every field defaulted.
 */
package com.caltenia.base.bean

data class RechargeListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<WithDrawDetailBean> = arrayListOf(),
    val size: Int = 0,
    val total: Int = 0
)
