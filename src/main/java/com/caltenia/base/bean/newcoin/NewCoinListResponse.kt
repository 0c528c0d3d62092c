/*
 * Wraps an Int current and a nullable ArrayList of NewCoinSymbolBean records.
 */
package com.caltenia.base.bean.newcoin

class NewCoinListResponse(
    val current: Int,
    val records: ArrayList<NewCoinSymbolBean>?
)
